/*
 * Connects database objects to the navigation bar. It finds the leaf element, the parent chain and
 * the children of database tree nodes, and maps database, source-storage and data-grid files to
 * their database elements. It also supplies display text, the popup group and the selection data
 * keys. Leaf, parent, display text and wrap/unwrap are delegated to the project-level
 * DatabaseNavBarService, and children come from DvTreeStructureService before that service wraps
 * them. isDatabaseObject is the shared gate: objects that fail it get null or are passed through
 * unchanged, so other extensions can handle them.
 */
package com.intellij.database.impl.navbar;

import com.intellij.database.BasicModelRegistry;
import com.intellij.database.actions.DbDeleteProvider;
import com.intellij.database.dataSource.srcStorage.DbSrcFileSystemCore;
import com.intellij.database.dataSource.srcStorage.DbSrcUtilsCore;
import com.intellij.database.datagrid.DataGrid;
import com.intellij.database.datagrid.DataGridPomTarget;
import com.intellij.database.datagrid.GridUtil;
import com.intellij.database.explorer.DatabaseExplorerFlags;
import com.intellij.database.explorer.actions.DvForestDeleteProvider;
import com.intellij.database.explorer.structure.DvErsatzFamilyNode;
import com.intellij.database.explorer.structure.DvHostNode;
import com.intellij.database.explorer.structure.DvTreeStructureService;
import com.intellij.database.model.DasDataSource;
import com.intellij.database.model.DasObject;
import com.intellij.database.model.DasRoutine;
import com.intellij.database.model.DasSynonym;
import com.intellij.database.model.DasTableChild;
import com.intellij.database.model.ObjectKind;
import com.intellij.database.model.basic.BasicElement;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.database.model.meta.BasicMetaObject;
import com.intellij.database.psi.DbDataSource;
import com.intellij.database.psi.DbElement;
import com.intellij.database.psi.DbPresentationCore;
import com.intellij.database.psi.DbPsiFacade;
import com.intellij.database.util.DbImplUtil;
import com.intellij.database.util.DbImplUtilCore;
import com.intellij.database.util.ObjectPath;
import com.intellij.database.util.sequences.SequenceFun;
import com.intellij.database.view.DatabaseNodeWrappingService;
import com.intellij.database.view.DatabaseView;
import com.intellij.database.view.DbNavigationUtils;
import com.intellij.database.view.DbNodeDescriptor;
import com.intellij.ide.DeleteProvider;
import com.intellij.ide.navigationToolbar.AbstractNavBarModelExtension;
import com.intellij.lang.Language;
import com.intellij.navigation.NavigationItem;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.DataMap;
import com.intellij.openapi.actionSystem.DataSink;
import com.intellij.openapi.actionSystem.DataSnapshot;
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.vcs.VcsDataKeys;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.pom.Navigatable;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.util.PsiUtilCore;
import com.intellij.sql.dialects.SqlLanguageDialect;
import com.intellij.sql.psi.SqlElement;
import com.intellij.sql.psi.SqlLanguage;
import com.intellij.util.Processor;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.containers.JBIterable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatabaseNavBarExtension extends AbstractNavBarModelExtension {
  /**
   * Looked up on every call and never cached, so no instance method holds service state.
   */
  public static @NotNull DatabaseNavBarService getService(Project project) {
    return project.getService(DatabaseNavBarService.class);
  }

  @Override
  public PsiElement getLeafElement(@NotNull DataMap dataProvider) {
    // Answers only when the data comes from the database tree; otherwise, or without a project,
    // null leaves the leaf choice to other extensions.
    if (dataProvider.get(DatabaseView.DATABASE_TREE_IS_ORIGIN) != null) {
      Project project = dataProvider.get(CommonDataKeys.PROJECT);
      if (project == null) return null;
      DatabaseNavBarService service = getService(project);
      return service.getLeafElement();
    }
    return null;
  }

  @Override
  public @Nullable String getPopupMenuGroup(@NotNull DataContext dataContext) {
    PsiElement object = CommonDataKeys.PSI_ELEMENT.getData(dataContext);
    // Only database objects get the database view's popup group; for anything else null lets the
    // default menu apply.
    if (!isDatabaseObject(object)) return null;
    return "DatabaseViewPopupMenu";
  }

  @Override
  public void uiDataSnapshot(@NotNull DataSink sink, @NotNull DataSnapshot snapshot) {
    // The selection is filtered to database objects. If all of them are data sources and the flag
    // allows dropping folders with data sources, a project-bound forest provider is used;
    // otherwise DbDeleteProvider handles the filtered list. An empty filtered list gives no
    // provider.
    sink.lazyValue(PlatformDataKeys.DELETE_ELEMENT_PROVIDER, d -> {
      List<PsiElement> elements = JBIterable.of(d.get(PlatformCoreDataKeys.PSI_ELEMENT_ARRAY)).filter(o -> isDatabaseObject(o)).toList();
      if (elements.isEmpty()) {
        return null;
      }
      if (DatabaseExplorerFlags.allowDropFolderWithDataSources() && allAreDbDataSources(elements)) {
        Project project = d.get(CommonDataKeys.PROJECT);
        if (project != null) {
          return new DvForestDeleteProvider(project);
        }
      }
      return DbDeleteProvider.getDeleteProvider(elements);
    });
    // filterMap skips elements for which no tree navigatable can be built, so the first DbElement
    // that yields one wins.
    sink.lazyValue(CommonDataKeys.NAVIGATABLE, d -> JBIterable.of(d.get(PlatformCoreDataKeys.PSI_ELEMENT_ARRAY))
      .filter(DbElement.class)
      .filterMap(o -> DbNavigationUtils.createFromTreeNavigatable(o)).first());
    sink.lazyValue(CommonDataKeys.NAVIGATABLE_ARRAY, d -> {
      List<? extends Navigatable> list = JBIterable.of(d.get(PlatformCoreDataKeys.PSI_ELEMENT_ARRAY))
        .filter(DbElement.class)
        .filterMap(o -> DbNavigationUtils.createFromTreeNavigatable(o)).toList();
      // An empty result becomes null rather than an empty array, so the key reads as absent.
      return list.isEmpty() ? null : list.toArray(Navigatable.EMPTY_NAVIGATABLE_ARRAY);
    });
    sink.lazyValue(DatabaseView.DB_ELEMENTS, d -> {
      List<DbElement> list = JBIterable.of(d.get(PlatformCoreDataKeys.PSI_ELEMENT_ARRAY)).filter(DbElement.class).toList();
      return list.isEmpty() ? null : list.toArray(new DbElement[0]);
    });
    // The LinkedHashSet drops files shared by several elements while keeping selection order.
    sink.lazyValue(VcsDataKeys.VIRTUAL_FILES, d -> {
      Set<VirtualFile> set = JBIterable.of(d.get(PlatformCoreDataKeys.PSI_ELEMENT_ARRAY))
        .filter(DbElement.class)
        .flatten(o -> DbNodeDescriptor.getVirtualFiles(o))
        .addAllTo(new LinkedHashSet<>());
      return set.isEmpty() ? null : set;
    });
  }

  @Override
  public @Nullable String getPresentableText(Object object) {
    // Resolves a BasicNode from the object itself, from a DbElement's delegate, or from the
    // registered node of a delegate data source. That last lookup can be null when no node exists,
    // which falls through to the PSI path.
    Object delegate = object instanceof DbElement element ? element.getDelegate() : null;
    Object node = object instanceof BasicNode basicNode ? basicNode :
                  delegate instanceof BasicNode basicNode ? basicNode :
                  delegate instanceof DasDataSource dataSource ? BasicModelRegistry.instance().getDataSourceNodeIfExists(dataSource) :
                  null;
    if (node != null) {
      // A bare BasicNode has no project here, so it falls back to its own display name below.
      Project project = object instanceof DbElement element ? element.getProject() :
                        object instanceof PsiNamedElement element ? element.getProject() : null;
      return getPresentableTextForTreeNode((BasicNode)node, project);
    }
    if (object instanceof PsiElement) {
      return getPresentableTextForPsiElement((PsiElement)object);
    }
    return null;
  }

  private static @NotNull @NlsSafe String getPresentableTextForTreeNode(@NotNull BasicNode node, @Nullable Project project) {
    // With a project the service decides the text; without one the node's display name is used.
    if (project != null) {
      DatabaseNavBarService service = getService(project);
      return service.getNodeDisplayText(node);
    }
    return node.getDisplayName();
  }

  private static @Nullable @NlsSafe String getPresentableTextForPsiElement(PsiElement element) {
    if (element instanceof DbElement) {
      return DbPresentationCore.getPresentableName((DbElement)element, true);
    }
    // Named SQL-side elements show their plain name, but files are excluded and get null, leaving
    // their text to other extensions.
    if (element instanceof PsiNamedElement && isElementFromDatabase((PsiNamedElement)element) && !(element instanceof PsiFile)) {
      return ((PsiNamedElement)element).getName();
    }
    return null;
  }

  /**
   * The language checks also catch elements inside SQL files that are not SqlElement instances.
   */
  private static boolean isElementFromDatabase(@NotNull PsiElement element) {
    return element instanceof SqlElement ||
           element instanceof DbElement ||
           element.getLanguage() instanceof SqlLanguage ||
           element.getLanguage() instanceof SqlLanguageDialect;
  }

  @Override
  public @Nullable PsiElement getParent(PsiElement psiElement) {
    // Wrappers know their own parent; every other element is resolved by the service.
    if (psiElement instanceof DatabaseNodeWrappingService.NodeWrapper) {
      return psiElement.getParent();
    }
    DatabaseNavBarService service = getService(psiElement.getProject());
    return service.getParent(psiElement);
  }

  @Override
  public @Nullable PsiElement adjustElement(@NotNull PsiElement psiElement) {
    // Elements already in navigation-bar form are kept as they are.
    if (psiElement instanceof DbElement || psiElement instanceof DatabaseNodeWrappingService.NodeWrapper) return psiElement;
    VirtualFile file = PsiUtilCore.getVirtualFile(psiElement);
    // For a database virtual file, the element registered for it is preferred. A source-storage
    // file is then walked by path with a processor that answers folders with null; if that yields
    // nothing, the file's data source is used. A database file that is neither falls through and
    // is returned unchanged.
    if (DbImplUtil.isDatabaseVirtualFile(file)) {
      DbElement dbElement = DbImplUtilCore.findElement(psiElement.getProject(), file);
      if (dbElement != null) {
        return dbElement;
      }
      else if (DbSrcUtilsCore.isDbSrcFile(file)) {
        PsiElement nodeOfElement = DbSrcFileSystemCore.processPath(file.getPath(), new DbSrcFileSystemCore.ItemProcessor<>() {
          @Override
          public PsiElement processFolder(@Nullable Project project, @NotNull String dataSourceId, @Nullable ObjectPath path, @Nullable ObjectKind group) {
            return null;
          }
        });
        if (nodeOfElement == null) return DbPsiFacade.getInstance(psiElement.getProject()).findDataSource(DbSrcUtilsCore.getDataSource(file));
        return nodeOfElement;
      }
    }
    else {
      // A data-grid target is replaced by the PSI file of the grid's virtual file, or null when
      // the grid has no file.
      DataGrid grid = DataGridPomTarget.unwrapDataGrid(psiElement);
      if (grid != null) {
        VirtualFile virtualFile = GridUtil.getVirtualFile(grid);
        return virtualFile == null ? null : psiElement.getManager().findFile(virtualFile);
      }
    }
    return psiElement;
  }

  @Override
  public boolean processChildren(Object object, Object rootElement, Processor<Object> processor) {
    // Wrappers list their own children without consulting the tree structure.
    if (object instanceof DatabaseNodeWrappingService.NodeWrapper) {
      JBIterable<PsiElement> children = SequenceFun.jbi(((DatabaseNodeWrappingService.NodeWrapper)object).iterateChildren());
      return ContainerUtil.process(children, processor);
    }
    else if (object instanceof PsiElement && ((PsiElement)object).isValid()) {
      // A DbElement other than a data source is unwrapped to its delegate, while a data source
      // stays as the PSI element itself. Non-database objects and leaves return true, meaning
      // "continue" with no children.
      Object o = object instanceof DbElement && !(object instanceof DbDataSource) ? ((DbElement)object).getDelegate() : object;

      if (!isDatabaseObject(o)) return true;
      if (isAlwaysLeafImpl(o)) return true;

      Project project = ((PsiElement)object).getProject();
      DvTreeStructureService structure = project.getService(DvTreeStructureService.class);
      DatabaseNavBarService service = getService(project);

      BasicNode node;
      // An object that is neither a node nor a PSI element returns false, which stops processing;
      // a PSI element the service cannot unwrap returns true with no children.
      if (o instanceof BasicNode) node = (BasicNode)o;
      else if (o instanceof PsiElement) node = service.unwrap((PsiElement)o);
      else return false;

      if (node == null) return true;

      // Children the service cannot wrap are dropped by filterMap; the result is false as soon as
      // the processor stops.
      JBIterable<? extends PsiElement> children = SequenceFun.jbi(structure.childrenOf(node))
                                                             .filterMap(it -> service.wrap(it));
      return ContainerUtil.process(children, processor);
    }
    else {
      return true;
    }
  }

  /**
   * An object is a leaf when its meta object declares no child kinds, or when it is a sequence,
   * routine or synonym. A table child with no basic element also counts as a leaf: familyKinds is
   * then null, and the second branch catches it.
   */
  private static boolean isAlwaysLeafImpl(Object o) {
    BasicElement basicElement = o instanceof DasObject ? DbImplUtilCore.getMaybeBasicElement((DasObject)o) : null;
    List<ObjectKind> familyKinds = basicElement == null ? null : getFamilyKinds(basicElement);
    return familyKinds != null && familyKinds.isEmpty() ||
           o instanceof DasObject && (((DasObject)o).getKind() == ObjectKind.SEQUENCE || o instanceof DasTableChild && familyKinds == null || o instanceof DasRoutine || o instanceof DasSynonym);
  }

  @Override
  public Boolean shouldExpandOnClick(PsiElement psiElement) {
    // Wrappers always expand and non-database elements return null to defer to other extensions;
    // anything else expands unless it is a leaf.
    if (psiElement instanceof DatabaseNodeWrappingService.NodeWrapper) return true;
    if (!isDatabaseObject(psiElement)) return null; // continue
    return !isAlwaysLeafImpl(psiElement);
  }

  /**
   * Keeps the order of the meta object's children; an empty list means the element can have no
   * children.
   */
  private static @NotNull List<@NotNull ObjectKind> getFamilyKinds(@NotNull BasicElement host) {
    return ContainerUtil.map(host.getMetaObject().children, it -> it.kind);
  }

  private static boolean isDatabaseObject(Object o) {
    return o instanceof DasObject || o instanceof DvHostNode || o instanceof DvErsatzFamilyNode || o instanceof DatabaseNodeWrappingService.NodeWrapper;
  }

  private static boolean allAreDbDataSources(@NotNull List<PsiElement> elements) {
    // An empty list is not treated as "all data sources", so an empty selection never gets the
    // forest delete provider.
    if (elements.isEmpty()) return false;
    for (PsiElement element : elements) {
      if (!(element instanceof DbDataSource)) {
        return false;
      }
    }
    return true;
  }
}
