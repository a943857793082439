// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
import com.intellij.ide.DeleteProvider;
public interface PlatformDataKeys { DataKey<DeleteProvider> DELETE_ELEMENT_PROVIDER = DataKey.create("DELETE_ELEMENT_PROVIDER"); }
