// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
public record DataKey<T>(String name) {
  public static <T> DataKey<T> create(String name) { return new DataKey<>(name); }
  public T getData(DataContext context) { return context.getData(this); }
}
