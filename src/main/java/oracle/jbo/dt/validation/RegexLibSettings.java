/*
 * Keeps, inside a project's or context's hash structure under this class's name, the list of
 * libraries used for regular expressions, stored as library names. Callers read the list either as
 * names or resolved through JLibraryManager into library objects, and resolving silently drops
 * names that no longer match a library. Setting a null array removes the list; setting a non-null
 * array makes the stored list mirror the new names.
 */
package oracle.jbo.dt.validation;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

public class RegexLibSettings extends HashStructureAdapter
{
  /**
   * Key under which the settings live; RegexLibPanel reports it as its data key.
   */
  public static final String DATA_KEY = RegexLibSettings.class.getName();
  public static final String LIB_LIST = "librariesList";
  
  public RegexLibSettings(HashStructure structure)
  {
    super(structure);
  }

  public static RegexLibSettings getInstance(PropertyStorage project)
  {
    return new RegexLibSettings(findOrCreate(project, DATA_KEY));   
  }
  
  /**
   * Returns an empty array, never null, when no list is stored.
   */
  public JLibrary[] getLibraries()
  {
    ListStructure libs = _hash.getListStructure(LIB_LIST);
    List list=getLibrariesFromListStructure(libs);
  
    return (JLibrary[])list.toArray(new JLibrary[list.size()]);
  }
  
  /**
   * Only names are stored, so a library is found again later only while a library of that name can
   * still be found.
   */
  public void setLibraries(JLibrary[] newLibArr)
  {
    if (newLibArr == null)
      _hash.remove(LIB_LIST);
    else
    {
      List libList = new ArrayList();
      for (int i = 0; i < newLibArr.length; i++)
        libList.add(newLibArr[i].getName());
      ListStructure libs = _hash.getOrCreateListStructure(LIB_LIST);
      libs.mirror(libList);
    }
  }

  /**
   * Unlike getLibraries, returns null when no list is stored.
   */
  public String[] getLibraryNames()
  {
    ListStructure libs = _hash.getListStructure(LIB_LIST);
    if (libs != null)    
    {
    	return (String[])libs.toArray(new String[libs.size()]);
    }
    
    return null;
  }
  
  /**
   * Same replacement as setLibraries, but takes names directly, so names are stored whether or not
   * a library with that name exists.
   */
  public void setLibraryNames(String[] newLibNames)
  {
    
    if (newLibNames == null)
      _hash.remove(LIB_LIST);
    else
    {
      List libList = new ArrayList();
      for (int i = 0; i < newLibNames.length; i++)
        libList.add(newLibNames[i]);
      ListStructure libs = _hash.getOrCreateListStructure(LIB_LIST);
      libs.mirror(libList);
    }
  }

  /**
   * Add a library by name
   * @param libraryName
   */
  public void addLibrary(String libraryName)
  {
    // Creates the list on first use and ignores a name already present, so this method never adds
    // a duplicate.
    ListStructure libs = _hash.getOrCreateListStructure(LIB_LIST);
    if(!libs.contains(libraryName))
    {
      libs.add(libraryName);
    }
  }

  /**
   * Remove a library by name
   * @param libraryName
   */
  public void removeLibrary(String libraryName)
  {
    // With no stored list there is nothing to remove, and no list is created.
    ListStructure libs = _hash.getListStructure(LIB_LIST);
    if(libs != null)
    {
      libs.remove(libraryName);
    }
  }

  private List getLibrariesFromListStructure(ListStructure libs)
  {
    ArrayList resultList = new ArrayList();
    if (libs != null)
    {
      JLibrary jlib = null;
      int j=libs.size();

      for (int i = 0; i < j; i++) {
        // Each stored entry is passed to findLibrary as it is; entries that match nothing are left
        // out, so the result can be shorter than the stored list.
        jlib=JLibraryManager.findLibrary(libs.get(i));

        if (jlib!=null) {
          resultList.add(jlib);
        }
      }
    }
    return resultList;
  }
}
