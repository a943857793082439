// Stand-in for the host IDE.
package com.intellij.lang;
public class Language {}
