// Stand-in for the database multimedia (interMedia) library: tells its domain types (image, audio, video, document) by name.
package oracle.ord.im;

public class OrdDomainUtil
{
  private static final String[] TYPES = { "OrdImageDomain", "OrdAudioDomain", "OrdVideoDomain", "OrdDocDomain",
                                          "OrdImageSignatureDomain" };

  /** True for the Java domain classes of this package and the ORDSYS database types. */
  public static boolean isOrdDomainType(String typeName)
  {
    if (typeName == null)
      return false;
    if (typeName.toUpperCase().startsWith("ORDSYS.ORD"))
      return true;
    String simple = typeName.substring(typeName.lastIndexOf('.') + 1);
    for (String t : TYPES)
      if (t.equals(simple) && (typeName.equals(simple) || typeName.startsWith("oracle.ord.im.")))
        return true;
    return false;
  }
}
