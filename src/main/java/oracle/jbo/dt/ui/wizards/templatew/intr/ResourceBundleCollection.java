package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.jbo.dt.ui.wizards.common.ResourceFileLoader;

/**
 * This class groups various ResourceBundle objects together.
 * The ResourceBundles in this collection can be instances of classes
 * or objects which load the bundles form properties files, or 
 * instances which have been instantiated from any other source. It 
 * can be used to obtain translated string for panel prompts and 
 * messages.
 * 
 * A convenient way to set up i18n for an Install-Wizard would be to
 * create three separate ResourceBundle instances: one for 
 * English, one for the initial language and one for the second language.
 * 
 * If you want to exhange the 'second language', just load in a different
 * bundle if the user changes the language preference, so that the 
 * panels can be rendered accoring to the changed user reference.
 * 
 */

public class ResourceBundleCollection
{
  /**
   * Kept in insertion order, and lookups scan front to back, so earlier additions win. Duplicate
   * names are accepted, but only the first of them is reachable by name.
   */
  ArrayList bundles = new ArrayList(5);

  public ResourceBundleCollection()
  {
  }

  /**
   * This method takes the fully qualified class name of
   * a ResourceBundle class and adds an instance of this class
   * to the collection.
   * 
   * For example: ResMessages_en
   */
  
  public boolean addResourceBundleFromClassName(String name, String qualifiedClassName)
  {
    try
    { 
      // The class needs a public no-argument constructor. Any failure to load or instantiate it is
      // swallowed and reported only as false.
      Class c = Class.forName( qualifiedClassName );
      Object o = c.newInstance( );
      // A loadable class that is not a ResourceBundle is rejected, and nothing is added.
      if ( !(o instanceof ResourceBundle ) )
      {
        return false;
      }
      ResourceBundle b = (ResourceBundle)o;
      NamedBundle nb = new NamedBundle( name, b );
      bundles.add( nb );
      return true;
    }
    catch( Exception exc )
    {
      return false;
    }
  }

  /**
   * This method takes the name of a resource bundle properties name
   * and adds an instance of this class
   * to the collection.
   * 
   * Notice that this method will try to find country specific variants
   * in the same dir where the file resided.
   * 
   * For example: The file ResMessages.properties, ResMessages_de.properties
   * could be in c:\temp\os1 and will be automatically found.
   */

  public boolean addResourceBundleFromPropertiesName(String name, String qualifiedFileName)
  {
    File f = new File( qualifiedFileName );
    String parent = f.getParent();
    String basename = f.getName();
    ResourceFileLoader loader = new ResourceFileLoader();

    // The lookup locale is the JVM default at the moment of this call. Changing the default later
    // does not reload the bundle.
    ResourceBundle b = loader.getResourceBundle( parent, Locale.getDefault(), basename );
    if ( b != null )
    {
      NamedBundle nb = new NamedBundle( name, b );
      bundles.add( nb );
      return true;
    }
    return false;
  }

  /**
   * This method takes  a file input stream and adds an instance of this 
   * class to the collection.
   * 
   */

  public boolean addResourceBundleFromStream(String name, InputStream is )
  {
    ResourceFileLoader loader = new ResourceFileLoader();
    ResourceBundle b = loader.getResourceBundle( is );
    // When the loader yields null for the stream, nothing is added and false is returned.
    if ( b != null )
    {
      NamedBundle nb = new NamedBundle( name, b );
      bundles.add( nb );
      return true;
    }
    return false;
  }

  /**
   * This method takes a reference to a ResourceBundle object
   * and adds this instance to the collection.
   * 
   */
  
  public boolean addResourceBundle(String name, ResourceBundle b)
  {
    if ( b != null )
    {
      NamedBundle nb = new NamedBundle( name, b );
      bundles.add( nb );
      return true;
    }
    return false;
  }

  /**
   * This method takes a key which searches over all ResourceBundles 
   * contained in this collection until it found the key. It will
   * return the first match.
   * 
   * This method is convenient if a key is in all bundles the same or 
   * if all other bundles are simply used to fall back to if the first lookup
   * reurns null.
   * 
   * @param key Resource key
   * @return String object for the key from the bundle or null if not found
   * 
   */
  
  public String getString(String key)
  {
    // A bundle that throws MissingResourceException is skipped. Any other exception, such as
    // ClassCastException for a non-string value, propagates to the caller.
    for(int i=0; i<bundles.size(); i++)
    {
      NamedBundle nb = (NamedBundle)bundles.get(i);
      ResourceBundle b = nb.getResourceBundle();
      try
      {
        String s = b.getString( key );
        if ( s == null )
        {
          continue;
        }
        return s;
      }
      catch( MissingResourceException mre )
      {
          //do nothing, supported behavior.
      }
    }
    return null;
  }

  /**
   * This method takes a bundle name and a key and uses it
   * to search for the key in the named ResourceBundle. 
   * 
   * Its recommended to always use this method but the method without
   * the bundle name is convenient in case there is really no conflict at
   * all.
   * 
   * @param bundleName Name of the bundle to use
   * @param key Resource key
   * @return String object for the key from the bundle or null if not found
   * 
   */

  public String getString(String bundleName, String key)
  {
    for(int i=0; i<bundles.size(); i++)
    {
      NamedBundle nb = (NamedBundle)bundles.get(i);
      String name = nb.getName();
      // The name comparison ignores case and stops at the first match. Unlike the single-key form,
      // a missing key here throws MissingResourceException. Null is returned only when no bundle
      // carries that name.
      if ( name.equalsIgnoreCase( bundleName ) )
      {
        ResourceBundle b = nb.getResourceBundle();
        return b.getString( key );
      }
    }
    return null;
  }

}
