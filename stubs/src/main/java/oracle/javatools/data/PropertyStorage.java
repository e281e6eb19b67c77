// Stand-in for the host IDE's property storage: an object (a project) that keeps shared and per-user property trees.
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getSharedPropertiesOnly();

  HashStructure getUserPropertiesOnly();
}
