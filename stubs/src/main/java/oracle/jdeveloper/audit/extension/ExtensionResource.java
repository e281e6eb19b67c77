// Stand-in for the host IDE's audit extension: marks a field that the audit framework fills with the named resource.
package oracle.jdeveloper.audit.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExtensionResource
{
  String value();
}
