// Stand-in for the host IDE.
package com.intellij.openapi.project;
import java.util.*;
public class Project {
  private final Map<Class<?>, Object> services = new HashMap<>();
  /**
   * Builds any requested class through a constructor taking Project, unlike the platform, which
   * gives only declared services.
   */
  public <T> T getService(Class<T> type) {
    return (T)services.computeIfAbsent(type, t -> {
      try { return t.getConstructor(Project.class).newInstance(this); }
      catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    });
  }
}
