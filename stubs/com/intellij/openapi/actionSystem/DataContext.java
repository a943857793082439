// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
public interface DataContext { <T> T getData(DataKey<T> key); }
