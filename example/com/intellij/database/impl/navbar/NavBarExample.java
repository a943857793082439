/*
 * Builds a one-project sample database tree and prints what the navigation bar extension reports
 * for it. sampleProject fills three shared stores: the tree service's single chain db > public >
 * tables > users > id, the PSI facade's node-to-element map, and the process-wide model registry.
 * print selects the "id" node before asking for the leaf, because the leaf is read back from the
 * database view's selection. It then walks parents up to the root and lists the root's children.
 */
package com.intellij.database.impl.navbar;

import com.intellij.database.BasicModelRegistry;
import com.intellij.database.explorer.structure.*;
import com.intellij.database.model.*;
import com.intellij.database.model.basic.*;
import com.intellij.database.model.meta.BasicMetaObject;
import com.intellij.database.psi.*;
import com.intellij.database.view.DatabaseView;
import com.intellij.openapi.actionSystem.*;
import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import java.io.*;
import java.util.*;
import java.util.function.Function;

/** The host's part: a small database tree, then the navigation bar's calls. */
public final class NavBarExample {
  record Element(Project getProject, String getName, DasObject getDelegate, PsiFile getContainingFile) implements DbElement {}
  record Source(Project getProject, String getName, DasObject getDelegate) implements DbDataSource {}

  static final class Data extends HashMap<DataKey<?>, Object> implements DataMap, DataSink {
    Data(Map<DataKey<?>, Object> values) { super(values); }
    public <T> T get(DataKey<T> key) { return (T)super.get(key); }
    /**
     * Evaluates the function at once against this map, so it sees only the keys already put.
     */
    public <T> void lazyValue(DataKey<T> key, Function<? super DataMap, ? extends T> value) { put(key, value.apply(this)); }
  }

  static Project sampleProject() {
    var project = new Project();
    BasicMetaObject column = new BasicMetaObject(new ObjectKind("column")), table = new BasicMetaObject(new ObjectKind("table"), column);
    var kind = new ObjectKind("data source");
    DasDataSource dataSource = () -> kind; // one per project
    BasicNode parent = new DvHostNode("db");
    // The "db" element delegates to this data source rather than to a node, so unwrapping it goes
    // through this registry entry.
    BasicModelRegistry.instance().nodes.put(dataSource, parent);
    var elements = DbPsiFacade.getInstance(project).elements;
    elements.put(parent, new Source(project, "db", dataSource));
    BasicNode schema = new BasicElement("public", new BasicMetaObject(new ObjectKind("schema"), table));
    for (BasicNode node : List.of(schema, new DvErsatzFamilyNode("tables"), new BasicElement("users", table), new BasicElement("id", column))) {
      // The "tables" family node gets no element, so it is wrapped as a plain node and prints as
      // null.
      if (node instanceof BasicElement element) elements.put(node, new Element(project, node.getDisplayName(), element, null));
      project.getService(DvTreeStructureService.class).add(parent, node);
      parent = node;
    }
    return project;
  }

  static DbElement find(Project project, String name) {
    return DbPsiFacade.getInstance(project).elements.values().stream().filter(e -> e.getName().equals(name)).findFirst().get();
  }

  public static void main(String[] args) {
    print(sampleProject(), System.out);
  }

  static void print(Project project, PrintStream out) {
    var extension = new DatabaseNavBarExtension();
    DatabaseView.getDatabaseView(project).select((BasicNode)find(project, "id").getDelegate());
    var data = new Data(Map.of(DatabaseView.DATABASE_TREE_IS_ORIGIN, true, CommonDataKeys.PROJECT, project));
    // From the selected leaf up to the root, this prints id, users, null, public, db.
    for (PsiElement e = extension.getLeafElement(data); e != null; e = extension.getParent(e)) out.println(extension.getPresentableText(e));
    extension.processChildren(find(project, "db"), null, child -> {
      out.println("db > " + extension.getPresentableText(child) + ", expands: " + extension.shouldExpandOnClick((PsiElement)child));
      return true;
    });
  }
}
