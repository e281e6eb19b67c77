// Stand-in for the host IDE's XML metadata: evaluates metadata for keys.
package oracle.bali.xml.metadata;

public interface MetadataEvaluator
{
  MetadataProvider getMetadataProvider();
}
