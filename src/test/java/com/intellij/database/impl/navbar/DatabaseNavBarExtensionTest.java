/*
 * Checks the navigation bar extension against the sample project from NavBarExample, which JUnit
 * rebuilds for each test method along with a fresh extension. snapshot feeds an element array
 * through uiDataSnapshot, and the tests read the computed keys back.
 */
package com.intellij.database.impl.navbar;

import static com.intellij.database.impl.navbar.NavBarExample.*;
import static com.intellij.openapi.actionSystem.CommonDataKeys.*;
import static org.junit.Assert.*;

import com.intellij.database.datagrid.*;
import com.intellij.database.explorer.actions.DvForestDeleteProvider;
import com.intellij.database.model.ObjectKind;
import com.intellij.database.view.DatabaseView;
import com.intellij.openapi.actionSystem.*;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vcs.VcsDataKeys;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import java.io.*;
import java.util.*;
import org.junit.Test;

public class DatabaseNavBarExtensionTest {
  record File(Project getProject, String getName, VirtualFile getVirtualFile) implements PsiFile {}

  final Project p = sampleProject();
  final DatabaseNavBarExtension ext = new DatabaseNavBarExtension();
  final PsiElement db = find(p, "db"), table = find(p, "users"), plain = () -> p;

  /**
   * Data.lazyValue evaluates each value at once, so the returned map already holds every key the
   * extension offered.
   */
  Data snapshot(PsiElement... elements) {
    var data = new Data(Map.of(PlatformCoreDataKeys.PSI_ELEMENT_ARRAY, elements, PROJECT, p));
    ext.uiDataSnapshot(data, null);
    return data;
  }

  @Test public void pathChildrenAndLeaves() {
    var out = new ByteArrayOutputStream();
    print(p, new PrintStream(out));
    assertEquals("id\nusers\nnull\npublic\ndb\ndb > public, expands: true\n", out.toString());
    // The processor is null, so a sequence element must succeed without calling it.
    assertTrue(ext.processChildren(new Element(p, "s", () -> ObjectKind.SEQUENCE, null), null, null));
    // Returning false on db's first child must stop the walk and yield false.
    assertFalse(ext.processChildren(db, null, o -> false));
  }

  @Test public void popupMenuGroup() {
    assertEquals("DatabaseViewPopupMenu", ext.getPopupMenuGroup(new Data(Map.of(PSI_ELEMENT, table))::get));
  }

  @Test public void deleteProvider() {
    assertNull(snapshot(plain).get(PlatformDataKeys.DELETE_ELEMENT_PROVIDER));
    assertNotEquals(new DvForestDeleteProvider(p), snapshot(db).get(PlatformDataKeys.DELETE_ELEMENT_PROVIDER));
    System.setProperty("database.allowDropFolderWithDataSources", "true");
    assertEquals(new DvForestDeleteProvider(p), snapshot(db).get(PlatformDataKeys.DELETE_ELEMENT_PROVIDER));
    System.clearProperty("database.allowDropFolderWithDataSources");
  }

  @Test public void navigationAndLeaf() {
    // Navigating the (db, users) selection is expected to select users in the database view, which
    // the next line reads back as the leaf.
    snapshot(db, table).get(NAVIGATABLE).navigate(true);
    assertSame(table, ext.getLeafElement(new Data(Map.of(DatabaseView.DATABASE_TREE_IS_ORIGIN, true, PROJECT, p))));
    assertNull(ext.getLeafElement(new Data(Map.of(PROJECT, p))));
  }

  @Test public void elementsAndFiles() {
    var a = new VirtualFile("a");
    var x = new Element(p, "x", null, new File(p, "a", a));
    var data = snapshot(x, plain, x);
    // Two copies of x and one non-database element give 2, so duplicates are kept and plain is
    // dropped.
    assertEquals(2, data.get(DatabaseView.DB_ELEMENTS).length);
    assertEquals(Set.of(a), data.get(VcsDataKeys.VIRTUAL_FILES));
  }

  @Test public void adjustElement() {
    assertNull(ext.adjustElement(new DataGridPomTarget(p, new DataGrid(null))));
    // The path names data source db and folder public, and the data source element is expected
    // back.
    assertSame(db, ext.adjustElement(new File(p, "public", new VirtualFile("dbsrc://db/public/"))));
  }
}
