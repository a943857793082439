// Stand-in for the host IDE.
package com.intellij.util;
public interface Processor<T> { boolean process(T t); }
