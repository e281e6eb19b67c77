package oracle.jbo.dt.ui.wizards.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

public class ResourceFileLoader
{
  final static String emptyString = "";
  
  
  public String getFileBaseName( String filename)
  {
    File f = new File( filename);
    return f.getName();
   
  }
  
  /**
   * The extension starts at the first dot and keeps it, e.g. "a.b.txt" gives ".b.txt". A name
   * without a dot gives "".
   */
  public String getFileExt( String filename)
  {
    File f = new File( filename);
    String name = f.getName();
    int indexofdot = name.indexOf('.');
    return indexofdot==-1 ? "" : name.substring( indexofdot);
    
  }
  
  /**
   * Looks in dir for basename plus locale suffixes with the "rts" extension. Returns null when no
   * candidate file opens.
   */
  public ResourceBundle getResourceBundle( String dir, Locale locale, String basename)
  {
    InputStream is = getInputStream( basename, locale, dir, "rts");
    if (is != null)
    {
      try
      {
        return getResourceBundle(is);
      }
      finally
      {
        try { is.close(); } catch (Exception exc) {}
      }
    }
    return null;
  }
  
  /**
   * Any load failure is printed on stdout and returns null instead of throwing.
   */
  public ResourceBundle getResourceBundle( InputStream is)
  {
    try
    {
      return new PropertyResourceBundle(is);
    }
    catch (Exception exc)
    {
      System.out.println("error occured loading resource bundle");
      return null;
    }
  }
  
  public Reader getReader( String qualifiedFileName)
  {
    File f = new File( qualifiedFileName);
    String dir = f.getParent();
    String name = getFileBaseName(qualifiedFileName);
    String suffix = getFileExt( qualifiedFileName);
    String basename = name.substring(0, name.length() - suffix.length());
    suffix = suffix.length() == 0 ? suffix : suffix.substring(1);
    return getReader(basename, dir, suffix);
  }
  
  public Reader getReader( String basename,String dir, String suffix)
  {
    return getReader( basename, Locale.getDefault(), dir, suffix);
  }
  
  public Reader getReader( String basename, Locale locale, String dir, String suffix)
  {
    // A matching file must exist. A null stream from getInputStream makes the InputStreamReader
    // constructor throw NullPointerException.
    return new InputStreamReader( getInputStream(basename, locale, dir, suffix));
  }
  
  public InputStream getInputStream(String basename, String dir, String suffix)
  {
    return getInputStream( basename, Locale.getDefault(), dir, suffix);
  }
  
  /*  given basename, dir, and suffix 
  * returns the most appropriate file (with basename and suffic and dir in that order) with  locale specific name if possible 
  * e.g getInputStream(  "mytext", Locale.JAPANESE, ".", "jtxt") 
  * will look for the most appropriate text file 
  * trying the following entries in order: mytext_ja.jtxt, mytext.jtxt
  * e.g getInputStream(   "mytext", new Locale("xx"), "c:\\temp\\", "txt") 
  * will end up looking for the most appropriate entry in order: c:\temp\mytext_xx.txt, c:\temp\mytext.txt   
  * 
  */
  public InputStream getInputStream(String basename, Locale locale, String dir, String suffix)
  {
    // Candidates are tried from most to least specific: base_lang_country_variant,
    // base_lang_country, base_lang, then the plain base name. The first file that opens is returned.
    Vector v = calculateBundleNames( basename, locale);
    Collections.reverse(v);
    v.addElement(basename);
    
    Enumeration elem = v.elements();
    while (elem.hasMoreElements())
    {
      Object o = elem.nextElement();
      // suffix is appended after a dot, so pass it without one: dir "c:\temp", "mytext", "txt"
      // gives c:\temp\mytext.txt.
      String fname = dir+File.separator+o.toString()+"."+suffix;
      try
      {
       
        return new FileInputStream( fname);
      }
      catch (Exception exc){}
    }
    return null;
    
  }
       
  
  
  /**
   * Returns at most three names, e.g. base "msg" with ja_JP gives msg_ja and msg_ja_JP. The root
   * locale gives an empty list.
   */
  Vector calculateBundleNames( String baseName, Locale locale)
  {
    Vector result = new Vector(5);
    
    final String language = locale.getLanguage();
    final int languageLength = language.length();
    final String country = locale.getCountry();
    final int countryLength = country.length();
    final String variant = locale.getVariant();
    final int variantLength = variant.length();

    if ((languageLength + countryLength + variantLength) == 0) {
      //The locale is "" ROOT
      return result;
    }
    StringBuffer temp = new StringBuffer(baseName);
    temp.append('_');
    temp.append(language);
    result.addElement(temp.toString());

    // A variant with no country continues past this check, so "msg" with language ja and variant V
    // adds msg_ja, msg_ja_ and msg_ja__V.
    if ((countryLength + variantLength) == 0) {
      //The locale is language
      return result;
    }
    temp.append('_');
    temp.append(country);
    result.addElement(temp.toString());

    if (variantLength == 0) {
      //The locale is language_country
      return result;
    }
    temp.append('_');
    temp.append(variant);
    result.addElement(temp.toString());
    return result;
  }
}
