// Stand-in for the host IDE.
package com.intellij.database;
import com.intellij.database.model.DasDataSource;
import com.intellij.database.model.basic.BasicNode;
import java.util.*;
public class BasicModelRegistry {
  private static final BasicModelRegistry INSTANCE = new BasicModelRegistry();
  public final Map<DasDataSource, BasicNode> nodes = new HashMap<>();
  public static BasicModelRegistry instance() { return INSTANCE; }
  public BasicNode getDataSourceNodeIfExists(DasDataSource dataSource) { return nodes.get(dataSource); }
}
