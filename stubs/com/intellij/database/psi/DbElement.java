// Stand-in for the host IDE.
package com.intellij.database.psi;
import com.intellij.database.model.*;
import com.intellij.psi.PsiNamedElement;
public interface DbElement extends PsiNamedElement, DasObject {
  DasObject getDelegate();
  default ObjectKind getKind() { return getDelegate().getKind(); }
}
