/*
 * Edits a property holding a Vector of values, either as comma-separated text or through a Swing
 * text area with the values separated by line feeds. mValues holds the current Vector. Before
 * getCustomEditor is called, setValues assigns it and notifies the listener directly. After that,
 * setValues only sets the area's text, and the area's document listener reparses the full text
 * into mValues and fires. JboNamedData converts between Vector and text, using "\n" in the area
 * and "," for getAsText, setAsText and getJavaInitializationString.
 */
package oracle.jbo.server.rules;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.jbo.server.util.JboNamedData;

/**
   * Property editor for a list of values.
   *
   */
public class ValueListEditor implements PropertyEditor 
  {

  static final String CRLF = "\n";

  class ActualListEditor 
    extends JTextArea 
    implements DocumentListener 
  {
    ValueListEditor host;

    ActualListEditor(ValueListEditor host) {
      this.host = host;
      // The initial text reflects mValues at the moment the area is created; later values arrive
      // only via setValues.
      setText(JboNamedData.convertToText(host.mValues, CRLF));
      setPreferredSize(new Dimension(100,150));
      getDocument().addDocumentListener(this);
    }

    public void changedUpdate(DocumentEvent ev) {
      // Reparses the entire text into a new Vector on every edit, so each keystroke fires a change
      // event.
      host.mValues = JboNamedData.convertToVector(getText(), CRLF);
      host.fire();
    }
    public void insertUpdate(DocumentEvent ev) {
      changedUpdate(ev);
    }
    public void removeUpdate(DocumentEvent ev) {
      changedUpdate(ev);
    }
  }

  Vector mValues;
  ActualListEditor editor;
  PropertyChangeListener listener;

  public ValueListEditor() {
    mValues  = new Vector();
  }

  /**
   * Returns a shallow clone to keep mValues from being changed through the returned Vector.
   */
  public Vector getValues() { return (Vector) mValues.clone(); }
  public void setValues(Vector e) {
    // Once the area exists, values go in as text; its document events update mValues and fire, so
    // neither happens directly here.
    if (editor != null) {
      editor.setText(JboNamedData.convertToText(e, CRLF));
    } else {
      if (e == null) {
        mValues = new Vector();
      } else {
        // The caller's Vector is stored by reference, not copied.
        mValues = e;
      }
      fire();
    }
  }

  public void setValue(Object value) {
    setValues((Vector) value);
  }
  public Object getValue() {
    return getValues();
  }

  public boolean isPaintable() {
    return false;
  }
  public String[] getTags() {
    return null;
  }
  public void paintValue(Graphics g, Rectangle box) {
  }
  public String getAsText() {
    return JboNamedData.convertToText(mValues, ",");
  }
  public String getJavaInitializationString() {
    return "oracle.jbo.server.util.JboNamedData.convertToVector("
      + quote(getAsText()) + ", \",\")";
  }
  /**
   * Produces a Java string literal: surrounds s with double quotes and escapes quote, backslash,
   * line feed and carriage return, so a"b becomes "a\"b", quotes included.
   */
  private static String quote(String s) {
    StringBuffer b = new StringBuffer("\"");
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '"' || c == '\\') {
        b.append('\\').append(c);
      } else if (c == '\n') {
        b.append("\\n");
      } else if (c == '\r') {
        b.append("\\r");
      } else {
        b.append(c);
      }
    }
    return b.append('"').toString();
  }
  public void setAsText(String str)
    throws IllegalArgumentException {
    // Parses comma-separated text, matching the format getAsText writes.
    setValues(JboNamedData.convertToVector(str, ","));
  }
  public Component getCustomEditor() {
    // Created lazily once and reused; its existence switches setValues to the text path.
    if (editor == null) {
      editor = new ActualListEditor(this);
    }
    return editor;
  }
  public boolean supportsCustomEditor() {
    return true;
  }
  public void addPropertyChangeListener(PropertyChangeListener l) {
    // A single listener slot, so a later add replaces the earlier listener.
    listener = l;
  }
  public void removePropertyChangeListener(PropertyChangeListener l) {
    listener = null;
  }
  void fire() {
    if (listener != null) {
      // The event carries null as the old value and a clone of mValues as the new one.
      listener.propertyChange(new PropertyChangeEvent(this,
                                                      "ValueListEditor???",
                                                      null, getValue()));
    }
  }
}
