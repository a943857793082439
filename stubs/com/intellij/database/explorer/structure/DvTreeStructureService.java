// Stand-in for the host IDE.
package com.intellij.database.explorer.structure;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.openapi.project.Project;
import java.util.*;
public class DvTreeStructureService {
  private final Map<BasicNode, List<BasicNode>> children = new IdentityHashMap<>();
  private final Map<BasicNode, BasicNode> parents = new IdentityHashMap<>();
  public DvTreeStructureService(Project project) {}
  public void add(BasicNode parent, BasicNode child) { children.computeIfAbsent(parent, k -> new ArrayList<>()).add(child); parents.put(child, parent); }
  public List<BasicNode> childrenOf(BasicNode node) { return children.getOrDefault(node, List.of()); }
  public BasicNode parentOf(BasicNode node) { return parents.get(node); }
}
