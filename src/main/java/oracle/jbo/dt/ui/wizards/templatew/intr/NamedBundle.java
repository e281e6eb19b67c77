package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.util.ResourceBundle;

/**
 * A resource bundle with the name it is looked up by in a ResourceBundleCollection.
 */
public class NamedBundle
{
  String name;
  ResourceBundle bundle;

  public NamedBundle(String name, ResourceBundle bundle)
  {
    this.name = name;
    this.bundle = bundle;
  }

  public String getName()
  {
    return name;
  }

  public ResourceBundle getResourceBundle()
  {
    return bundle;
  }
}
