// Working replacement for the business components runtime's NamedObject: a definition known by its name and its package-qualified full name.
package oracle.jbo.def;

public interface NamedObject
{
  String getName();

  void setName(String name);

  String getFullName();

  /**
   * Releases what the definition holds once it is no longer used.
   */
  void closeObject();
}
