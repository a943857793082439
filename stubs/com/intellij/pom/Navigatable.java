// Stand-in for the host IDE.
package com.intellij.pom;
public interface Navigatable { Navigatable[] EMPTY_NAVIGATABLE_ARRAY = new Navigatable[0]; void navigate(boolean requestFocus); }
