// Stand-in for the loader's annotation that names the side a class belongs to.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
