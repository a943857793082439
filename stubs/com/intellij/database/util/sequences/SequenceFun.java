// Stand-in for the host IDE.
package com.intellij.database.util.sequences;
import com.intellij.util.containers.JBIterable;
public class SequenceFun { public static <E> JBIterable<E> jbi(Iterable<? extends E> items) { return JBIterable.from(items); } }
