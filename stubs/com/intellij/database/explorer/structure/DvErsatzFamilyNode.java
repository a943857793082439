// Stand-in for the host IDE.
package com.intellij.database.explorer.structure;
import com.intellij.database.model.basic.BasicNode;
public record DvErsatzFamilyNode(String getDisplayName) implements BasicNode {}
