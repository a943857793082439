// Stand-in for the host IDE.
package com.intellij.util.containers;
import java.util.*;
import java.util.function.*;
/**
 * Eagerly copies items into a list at each step, unlike IntelliJ's JBIterable, which is lazy and
 * rereads its source on each iteration.
 */
public class JBIterable<E> implements Iterable<E> {
  private final List<E> list = new ArrayList<>();
  public static <E> JBIterable<E> from(Iterable<? extends E> items) {
    JBIterable<E> result = new JBIterable<>();
    if (items != null) items.forEach(result.list::add);
    return result;
  }
  @SafeVarargs public static <E> JBIterable<E> of(E... items) { return from(items == null ? null : Arrays.asList(items)); }
  public Iterator<E> iterator() { return list.iterator(); }
  public JBIterable<E> filter(Predicate<? super E> p) { return filterMap(e -> p.test(e) ? e : null); }
  public <T> JBIterable<T> filter(Class<T> c) { return filterMap(e -> c.isInstance(e) ? c.cast(e) : null); }
  public <T> JBIterable<T> filterMap(Function<? super E, ? extends T> f) { return from(list.stream().<T>map(f).filter(Objects::nonNull).toList()); }
  public <T> JBIterable<T> flatten(Function<? super E, ? extends Iterable<? extends T>> f) { return from(list.stream().<T>flatMap(e -> from(f.apply(e)).list.stream()).toList()); }
  public E first() { return list.isEmpty() ? null : list.get(0); }
  public List<E> toList() { return list; }
  public <C extends Collection<? super E>> C addAllTo(C c) { c.addAll(list); return c; }
}
