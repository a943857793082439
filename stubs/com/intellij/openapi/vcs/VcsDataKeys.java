// Stand-in for the host IDE.
package com.intellij.openapi.vcs;
import com.intellij.openapi.actionSystem.DataKey;
import com.intellij.openapi.vfs.VirtualFile;
public interface VcsDataKeys { DataKey<Iterable<VirtualFile>> VIRTUAL_FILES = DataKey.create("VIRTUAL_FILES"); }
