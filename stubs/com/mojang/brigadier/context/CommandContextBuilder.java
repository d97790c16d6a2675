// Stand-in for the command library's context builder: the command's source.
package com.mojang.brigadier.context;

public record CommandContextBuilder<S>(S getSource) {
}
