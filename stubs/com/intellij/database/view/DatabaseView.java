// Stand-in for the host IDE.
package com.intellij.database.view;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.database.psi.DbElement;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.project.Project;
public class DatabaseView {
  public static final DataKey<Boolean> DATABASE_TREE_IS_ORIGIN = DataKey.create("DATABASE_TREE_IS_ORIGIN");
  public static final DataKey<DbElement[]> DB_ELEMENTS = DataKey.create("DB_ELEMENTS");
  private BasicNode selectedNode;
  public DatabaseView(Project project) {}
  public static DatabaseView getDatabaseView(Project project) { return project.getService(DatabaseView.class); }
  public void select(BasicNode node) { selectedNode = node; }
  public BasicNode getSelectedNode() { return selectedNode; }
}
