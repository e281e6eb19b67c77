/*
 * Tester settings page. It holds a shuttle for choosing locales, optional port and range fields,
 * and, in debug builds, a checkbox per prototype. Preferences are read from the Jbo properties
 * when the panel is entered, and the two locale lists are rebuilt from them each time. Every
 * shuttle move writes the chosen locales back into the in-memory preferences at once. onFinish
 * writes the locales, prototypes, port and range, then saves the Jbo properties. LocaleInfo wraps
 * each Locale so the lists show and sort by display name.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ide.Version;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.jbotester.Preferences;
import oracle.jbo.jbotester.Prototype;

/**
 * createPanel returns the inner IDSTesterOptionPanel, which carries all the page's behaviour, so
 * the inherited blank-label layout is not used.
 */
public class IDSOptionTester extends IDSOptionPanel {

    /**
     * Static and filled at most once per class loading, on the first enter. Every later panel
     * reuses the same array.
     */
    private static Locale []availableLocales = null;

    /**
     * The system class path property is set empty only while Locale.getAvailableLocales runs, and
     * its previous value is put back afterwards.
     */
    private static void initAvailableLocales() {
        String classPathProperty = "java.class.path";
        String classPath = System.getProperty(classPathProperty);
        System.setProperty(classPathProperty, "");
        availableLocales = Locale.getAvailableLocales();
        System.setProperty(classPathProperty, classPath);
    }

    public DtuWizardPanel createPanel() {
        return new IDSTesterOptionPanel(null);
    }

    public static String getClassesLabel() {
        return Res.getString(Res.TESTER_LABEL);
    }

    /**
     * Gives the tree node the same resource label that getClassesLabel returns, so node text and
     * panel name match.
     */
    public static void initSettings(
        IDSOptionSettings   settings) {
        settings.setShortLabel(Res.getString(Res.TESTER_LABEL));
        settings.setToolTipText(Res.getString(Res.TESTER_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }

    /**
     * Inner class, so it can read the static locale array of the enclosing page.
     */
    private class IDSTesterOptionPanel extends DtuWizardPanel
    {
        private DtuHintText testerLocaleText  = new DtuHintText ();
        private Shuttle   localeShuttle = new Shuttle();

        private JLabel      testerPortLabel  = new JLabel();
        private JLabel      testerRangeLabel  = new JLabel();
        private JTextField  testerPort  = new JTextField();
        private JTextField  testerRange = new JTextField();
        /**
         * Maps each prototype key to its checkbox. It stays null outside debug builds, and
         * setPrototype then leaves the prototype preference untouched.
         */
        private HashMap<Integer, JCheckBox> activePrototypes = null;
        /**
         * Created lazily on the first enter from the current Jbo properties and kept afterwards,
         * so shuttle edits survive leaving and re-entering the page.
         */
        private Preferences preferences;

        public IDSTesterOptionPanel(DtiDialog theWiz)
        {
            super (theWiz);
            // A failure while building the UI is printed and swallowed, leaving a partly built
            // panel instead of failing the page.
            try {
                jbInit();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Initialize UI components.
         * @throws Exception
         */
        public void jbInit() throws Exception
        {
            setLayout(new GridBagLayout());

            testerLocaleText.setText(Res.getString(Res.TESTER_LOCALES_LABEL), 3);
            testerLocaleText.setToolTipText(Res.getString(Res.TESTER_LOCALES_TOOLTIP));

            add(testerLocaleText, new GridConstraints(0, 4, 2, 4, 1.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(5, 2, 0, 2), 0, 0));

            add(localeShuttle, new GridConstraints(0, 8, 2, 2, 1.0, 0.0,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(5, 2, 0, 2), 0, 0));

            DtuUtil.addSpacerPanel(this, 0, 25);

            // The port and range fields are shown only when the SERVER prototype is active. The
            // text fields exist either way and are still filled and written back.
            if (Prototype.isPrototypeActive(JboUtil.getJboProperties(), Prototype.SERVER))
               addPortAndRange();

            // Display Prototypes only in DEBUG build
            if (Version.DEBUG_BUILD == 1)
            {
              // Passes the current Jbo properties to Prototype before asking for the prototype
              // map, so each checkbox starts from the current active state.
              Prototype.setParameters(JboUtil.getJboProperties());
              Map<Integer, Prototype> prototypes = Prototype.getPrototypes();
              activePrototypes = new HashMap<Integer, JCheckBox>();
              JPanel prototypePanel = new JPanel();
              prototypePanel.setBorder( createComponentBorder("prototype") );
              Iterator iter = prototypes.entrySet().iterator();
              prototypePanel.setLayout(new GridBagLayout());

              // Each checkbox gets the next value of this counter in the second constraint
              // argument, starting at 2, so the checkboxes are laid out one after another.
              int i = 2;
              
              while (iter.hasNext())
              {
                Map.Entry entry = (Map.Entry)iter.next();
                Prototype p = (Prototype)entry.getValue();
                Integer k = (Integer)entry.getKey();
                JCheckBox b = new JCheckBox(p.getDescription(), p.isActive());
                activePrototypes.put(k,  b);
                prototypePanel.add(b, new GridConstraints(0, i++, 2, 1, 0.0, 0.0,
                                                          GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE,
                                                          new Insets(0, 0, 0, 0), 0, 0));
                
              }
              
              add(prototypePanel, new GridConstraints(0, 50, 1, 1, 0.0, 0.0,
                                                        GridBagConstraints.WEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(5, 2, 5, 2), 0, 0));
            }
            
            // After a move or removal, the stored locale list is refreshed from the selected side.
            // Then only the list that just received items is re-sorted, so both lists stay ordered
            // by display name.
            localeShuttle.addShuttleListener(new ShuttleListener() {
                public void shuttleItemsMoved(ShuttleEvent shuttleEvent) {
                    setLocales();
                    sortListPicker((ListPicker)localeShuttle.getToPicker());
                }

                public void shuttleItemsRemoved(ShuttleEvent shuttleEvent) {
                    setLocales();
                    sortListPicker((ListPicker)localeShuttle.getFromPicker());
                }

                public void shuttleItemsReordered(ShuttleEvent shuttleEvent) {
                }
            });
        }

        private void addPortAndRange()
        {
            // The four numbers are resource keys for the port label, port tooltip, range label and
            // range tooltip.
            setLabel(testerPortLabel, 68, 
                     69, testerPort);
            setLabel(testerRangeLabel, 70, 
                     71, testerRange);

            JPanel portPanel = new JPanel();
            portPanel.setLayout(new GridBagLayout());
            portPanel.add(testerPortLabel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0), 0, 0));
            portPanel.add(testerPort, new GridConstraints(1, 0, 1, 1, 2.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 10), 0, 0));
            portPanel.add(testerRangeLabel, new GridConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0), 0, 0));
            portPanel.add(testerRange, new GridConstraints(1, 2, 1, 1, 2.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 10), 0, 0));

            add(portPanel, new GridConstraints(0, 10, 2, 4, 1.0, 0.0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));

        }

        /**
         * Puts the resource text on the label and the tooltip on the field, not on the label.
         */
        private void setLabel(JLabel jLabel, int text, int tooltip, JComponent component)
        {
            ResourceUtils.resLabel(jLabel, component, Res.getString(text));
            component.setToolTipText(Res.getString(tooltip));    
        }
        
        /**
         * Rebuilds both shuttle lists from the comma-separated LOCALES preference. A missing
         * preference is treated as empty, so every available locale starts on the source side.
         */
        private void initPreferences() {
            String propLocales =  preferences.get(Preferences.Key.LOCALES);
            if (propLocales == null)
                propLocales = "";

            ListPicker fromPicker = createFromPicker(propLocales);
            localeShuttle.setFromPicker(fromPicker);

            ListPicker toPicker =  createToPicker(propLocales);
            localeShuttle.setToPicker(toPicker);
            
            // Copies the stored PORT and RANGE values into the fields, showing an empty field when
            // a value is absent.
            getValue(testerPort, Preferences.Key.PORT);
            getValue(testerRange, Preferences.Key.RANGE);

        }

        /**
         * Copies the model into an array, sorts it with LocaleInfo.compareTo (by display name),
         * and replaces the list data. It then scrolls to the top-left corner, so the user sees the
         * start of the re-sorted list.
         */
        private void sortListPicker(ListPicker listPicker) {
            JList list = listPicker.getList();
            ListModel model = list.getModel();

            LocaleInfo []localeInfos = new LocaleInfo[model.getSize()];
            for (int i = 0; i < model.getSize(); i++) {
                localeInfos[i] = (LocaleInfo)model.getElementAt(i);
            }

            Arrays.sort(localeInfos);
            list.setListData(localeInfos);

            Rectangle listArea = list.getBounds();
            list.scrollRectToVisible(new Rectangle(
                listArea.x, listArea.y, 1, 1));

        }

        /**
         * An empty preference yields an empty selected list. Otherwise each comma-separated ID
         * becomes one entry in stored order, for example "en_US,fr" gives two entries built from
         * "en_US" and "fr".
         */
        private ListPicker createToPicker(String locales) {
            if (locales.length() == 0) {
                // return an empty picker
                return new ListPicker(new JList());
            }

            String []localeIDs = locales.split(",");
            LocaleInfo []localeInfos = new LocaleInfo[localeIDs.length];

            for (int i = 0; i < localeIDs.length; i++) {
                localeInfos[i] = new LocaleInfo(localeIDs[i]);
            }

            return new ListPicker(new JList(localeInfos));
        }

        /**
         * Lists every available locale whose toString does not equal one of the stored IDs, sorted
         * by display name. For example, with "en_US" stored, the available en_US locale is left
         * out of this side because it already sits on the selected side.
         */
        private ListPicker createFromPicker(String locales) {
            String []localeIDs = locales.split(",");
            ArrayList localeInfos = new ArrayList();

            for (int i = 0; i < availableLocales.length; i++) {

                boolean skip = false;
                
                for (int j = 0; j < localeIDs.length; j++) {
                    if (localeIDs[j].equals(availableLocales[i].toString())) {
                        skip = true;
                        break;
                    }
                }
                if (!skip) {
                    localeInfos.add(new LocaleInfo(availableLocales[i]));
                }
            }

            // toArray with a typed array returns a LocaleInfo array, which Arrays.sort needs to
            // call compareTo.
            Object array = localeInfos.toArray(new LocaleInfo[localeInfos.size()]);
            LocaleInfo []localeInfoArray = (LocaleInfo [])array;
            Arrays.sort(localeInfoArray);            
            return new ListPicker(new JList(localeInfoArray));
        }


        /**
         * Loads the tester preferences and the available locales
         * into the panel before entering it.
         *
         * @param object New target context to use.
         */
        public void enter(NamedObject object) {

            // Preferences are created only on the first entry, while the available-locale list is
            // loaded only once for the class. Both must exist before initPreferences reads them.
            if (preferences == null)
                preferences = new Preferences(JboUtil.getJboProperties());

            if (availableLocales == null) {
                initAvailableLocales();
            }

            initPreferences();

            // The superclass enter runs after the fields and lists are filled.
            super.enter(object);
        }


        /**
         * Writes every setting into the preferences, persists them through the Jbo properties, and
         * then returns whatever the superclass onFinish decides.
         */
        public boolean onFinish( NamedObject object) {
            setLocales();

            // set active prototypes in the preferences
            setPrototype();

            // set port and range in the preferences
            setValue(Preferences.Key.PORT, testerPort);
            setValue(Preferences.Key.RANGE, testerRange);

            preferences.savePreferences(JboUtil.getJboProperties());
            JboUtil.saveJboProperties();
            return super.onFinish(object);
        }

        /**
         * Joins the locale of every selected entry with commas, for example en_US and fr give
         * "en_US,fr". This is the same form that createToPicker splits. If any item fails to
         * convert, the exception is printed and the LOCALES preference keeps its old value.
         */
        private void setLocales() {
            // This flavor asks each shuttle item to return its LocaleInfo object.
            DataFlavor dataFlavor = new DataFlavor(LocaleInfo.class, LocaleInfo.class.getName());

            try {
                Object []items = localeShuttle.getToPicker().getAllSelectableItems();
                StringBuffer s = new StringBuffer();
                for (int i = 0; i < items.length; i++) {
                    if (i > 0)
                        s.append(",");

                    ObjectTransferable item = (ObjectTransferable)items[i];
                    LocaleInfo localeInfo = (LocaleInfo)item.getTransferData(dataFlavor);
                    s.append(localeInfo.getLocale().toString());
                }

                preferences.set(Preferences.Key.LOCALES, s.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores the sum of the keys of all checked prototypes, for example keys 1 and 4 checked
         * give "5". When nothing is checked, the sum is 0 and null is stored instead.
         */
        private void setPrototype()
        {
          if (activePrototypes != null)
          {
            int prototype = 0;
            Iterator iter = activePrototypes.entrySet().iterator();
            while (iter.hasNext())
            {
              Map.Entry entry = (Map.Entry)iter.next();
              Integer id = (Integer)entry.getKey();
              JCheckBox checkbox = (JCheckBox)entry.getValue();
              if (checkbox.isSelected())
                prototype += id.intValue(); 
            }

            preferences.set(Preferences.Key.PROTOTYPE,
                            prototype == 0 ? null : Integer.toString(prototype));
          }
        }
        
        public String getPanelName()
        {
            return getWizardPanelName();
        }

        private String getWizardPanelName()
        {
            return Res.getString(Res.TESTER_LABEL);
        }

        /**
         * Reads one preference into a text field, using an empty string for null.
         */
        private void getValue(JTextField textField, Preferences.Key key) 
        {
          String preference = preferences .get(key);
          textField.setText(preference != null ? preference : "");
        }

        /**
         * Stores the field's text as is, so an empty field stores an empty string, not null.
         */
        private void setValue(Preferences.Key key, JTextField textField)
        {
          String value = textField.getText();
          preferences.set(key, value);
        }
    }


    /**
     * List item for one locale. It shows the display name followed by the locale code, and orders
     * items by display name.
     */
    private static class LocaleInfo implements Comparable {
        private Locale locale;

        /**
         * Splits an ID such as "en_US" on underscores. The first token is the language, the second
         * the country and the third the variant. For example, "en_US" gives a Locale with language
         * en and country US, while "fr" gives a language-only Locale.
         */
        public LocaleInfo(String localeID) {
            StringTokenizer st = new StringTokenizer(localeID, "_");
            String language = st.nextToken();
            if (st.hasMoreTokens()) {
                String country = st.nextToken();
                if (st.hasMoreTokens()) {
                    locale = new Locale(language, country, st.nextToken());
                }
                else {
                    locale = new Locale(language, country);
                }
            }
            else {
                locale = new Locale(language);
            }
        }

        public LocaleInfo(Locale locale) {
            this.locale = locale;
        }

        public String toString() {
            return locale.getDisplayName() + " (" + locale.toString() + ")";
        }

        public Locale getLocale() {
            return locale;
        }

        /**
         * Compares display names only, so two locales with the same display name compare as equal.
         * Any object that is not a LocaleInfo sorts after this one.
         */
        public int compareTo(Object o) {
           if (o instanceof LocaleInfo) {
               return locale.getDisplayName().compareTo(((LocaleInfo)o).getLocale().getDisplayName());
           }

           return -1;
        }
    }

}
