// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
public interface DataMap { <T> T get(DataKey<T> key); }
