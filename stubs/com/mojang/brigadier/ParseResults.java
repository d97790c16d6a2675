// Stand-in for the command library's parse results: the context that holds the source.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;

public record ParseResults<S>(CommandContextBuilder<S> getContext) {
}
