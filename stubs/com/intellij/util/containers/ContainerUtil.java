// Stand-in for the host IDE.
package com.intellij.util.containers;
import com.intellij.util.Processor;
import java.util.*;
import java.util.function.Function;
public class ContainerUtil {
  public static <T> boolean process(Iterable<? extends T> items, Processor<? super T> processor) {
    for (T t : items) if (!processor.process(t)) return false;
    return true;
  }
  public static <T, R> List<R> map(Collection<? extends T> items, Function<? super T, ? extends R> f) { return items.stream().<R>map(f).toList(); }
}
