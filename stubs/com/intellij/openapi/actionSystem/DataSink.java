// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
import java.util.function.Function;
public interface DataSink { <T> void lazyValue(DataKey<T> key, Function<? super DataMap, ? extends T> value); }
