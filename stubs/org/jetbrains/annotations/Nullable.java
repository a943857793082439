// Stand-in for the host IDE.
package org.jetbrains.annotations;
import java.lang.annotation.*;
@Target(ElementType.TYPE_USE) public @interface Nullable {}
