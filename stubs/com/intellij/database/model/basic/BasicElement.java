// Stand-in for the host IDE.
package com.intellij.database.model.basic;
import com.intellij.database.model.*;
import com.intellij.database.model.meta.BasicMetaObject;
public record BasicElement(String getDisplayName, BasicMetaObject getMetaObject) implements BasicNode, DasObject {
  public ObjectKind getKind() { return getMetaObject.kind; }
}
