// Stand-in for the host IDE's audit analyzer: the auditor calls its enter and exit methods, by the type of each construct of a file, and fills its @ExtensionResource fields.
package oracle.jdeveloper.audit.analyzer;

public abstract class Analyzer
{
  /** The rules the analyzer defines itself (rules registered by an extension are not listed). */
  public Rule[] getRules()
  {
    return new Rule[0];
  }
}
