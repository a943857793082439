// Stand-in for the host IDE.
package com.intellij.database.explorer.actions;
import com.intellij.ide.DeleteProvider;
import com.intellij.openapi.project.Project;
public record DvForestDeleteProvider(Project project) implements DeleteProvider {}
