// Stand-in for the host IDE.
package com.intellij.database.model.meta;
import com.intellij.database.model.ObjectKind;
import java.util.List;
public class BasicMetaObject {
  public final ObjectKind kind;
  public final List<BasicMetaObject> children;
  public BasicMetaObject(ObjectKind kind, BasicMetaObject... children) { this.kind = kind; this.children = List.of(children); }
}
