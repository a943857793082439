// Stand-in for the host IDE.
package com.intellij.database.actions;
import com.intellij.ide.DeleteProvider;
import com.intellij.psi.PsiElement;
import java.util.List;
public record DbDeleteProvider(List<PsiElement> elements) implements DeleteProvider {
  public static DeleteProvider getDeleteProvider(List<PsiElement> elements) { return new DbDeleteProvider(elements); }
}
