// Stand-in for the host IDE.
package com.intellij.ide.navigationToolbar;
import com.intellij.openapi.actionSystem.*;
import com.intellij.psi.PsiElement;
import com.intellij.util.Processor;
public abstract class AbstractNavBarModelExtension {
  public abstract PsiElement getLeafElement(DataMap dataProvider);
  public abstract String getPopupMenuGroup(DataContext dataContext);
  public abstract void uiDataSnapshot(DataSink sink, DataSnapshot snapshot);
  public abstract String getPresentableText(Object object);
  public abstract PsiElement getParent(PsiElement psiElement);
  public abstract PsiElement adjustElement(PsiElement psiElement);
  public abstract boolean processChildren(Object object, Object rootElement, Processor<Object> processor);
  public abstract Boolean shouldExpandOnClick(PsiElement psiElement);
}
