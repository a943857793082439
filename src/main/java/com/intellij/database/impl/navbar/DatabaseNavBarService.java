/*
 * Maps between database tree nodes and the PSI elements the navigation bar handles, using the
 * project's wrapping service, tree structure and database view selection. getParent chains unwrap,
 * the tree's parent lookup and wrap, so an element's parent is always a wrapped node or null.
 */
package com.intellij.database.impl.navbar;

import com.intellij.database.BasicModelRegistry;
import com.intellij.database.explorer.structure.DvTreeStructureService;
import com.intellij.database.model.DasDataSource;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.database.psi.DbElement;
import com.intellij.database.psi.DbPresentationCore;
import com.intellij.database.view.DatabaseNodeWrappingService;
import com.intellij.database.view.DatabaseView;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public final class DatabaseNavBarService {
  private final Project myProject;

  public DatabaseNavBarService(Project project) {
    myProject = project;
  }

  public PsiElement wrap(BasicNode node) {
    return DatabaseNodeWrappingService.getInstance(myProject).wrap(node);
  }

  public @Nullable BasicNode unwrap(PsiElement element) {
    if (element instanceof DatabaseNodeWrappingService.NodeWrapper wrapper) return wrapper.getNode();
    Object delegate = element instanceof DbElement dbElement ? dbElement.getDelegate() : null;
    // A DbElement's delegate is either the node itself or, for a data source, resolved through the
    // registry. Any other element, any other delegate, or an unregistered data source gives null.
    return delegate instanceof BasicNode node ? node :
           delegate instanceof DasDataSource dataSource ? BasicModelRegistry.instance().getDataSourceNodeIfExists(dataSource) :
           null;
  }

  public @Nullable PsiElement getParent(PsiElement element) {
    BasicNode node = unwrap(element);
    // The root node has no recorded parent, which ends an upward walk.
    BasicNode parent = node == null ? null : myProject.getService(DvTreeStructureService.class).parentOf(node);
    return parent == null ? null : wrap(parent);
  }

  public String getNodeDisplayText(BasicNode node) {
    return wrap(node) instanceof DbElement element ? DbPresentationCore.getPresentableName(element, true) : node.getDisplayName();
  }

  public @Nullable PsiElement getLeafElement() {
    BasicNode node = DatabaseView.getDatabaseView(myProject).getSelectedNode();
    return node == null ? null : wrap(node);
  }
}
