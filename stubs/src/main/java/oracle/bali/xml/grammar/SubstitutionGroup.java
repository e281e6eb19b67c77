// Stand-in for the host IDE's SubstitutionGroup (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public class SubstitutionGroup
{
  public java.util.Collection getElementDefs()
  {
    return null;
  }
}
