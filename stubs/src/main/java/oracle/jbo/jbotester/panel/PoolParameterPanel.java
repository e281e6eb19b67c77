// Working replacement for the business components tester's pool parameter panel: edits the application module pool and connection pool parameters of a configuration.
package oracle.jbo.jbotester.panel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.JboException;
import oracle.jbo.common.PropertyMetadata;

public class PoolParameterPanel extends JPanel
{
  /** the pool parameters shown, by property */
  private static final PropertyMetadata[] PARAMS = {
    PropertyMetadata.ENV_AMPOOL_INIT_POOL_SIZE, PropertyMetadata.ENV_AMPOOL_MAX_POOL_SIZE,
    PropertyMetadata.ENV_AMPOOL_MIN_AVAIL_SIZE, PropertyMetadata.ENV_AMPOOL_MAX_AVAIL_SIZE,
    PropertyMetadata.ENV_AMPOOL_MAX_INACTIVE_AGE, PropertyMetadata.ENV_AMPOOL_TIME_TO_LIVE,
    PropertyMetadata.ENV_AMPOOL_MONITOR_SLEEP_INTERVAL };

  private final Map mFields = new LinkedHashMap();

  public PoolParameterPanel(Frame parent, Hashtable params)
  {
    setLayout(new GridBagLayout());
    for (int i = 0; i < PARAMS.length; i++)
    {
      JTextField field = new JTextField(10);
      mFields.put(PARAMS[i], field);
      add(new JLabel(PARAMS[i].getDescription()), new GridBagConstraints(0, i, 1, 1, 0, 0, GridBagConstraints.WEST,
                                                                         GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
      add(field, new GridBagConstraints(1, i, 1, 1, 1, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 8), 0, 0));
    }
    setPoolParameters(params);
  }

  /**
   * Shows the values of params (a parameter not set shows its default).
   */
  public void setPoolParameters(Hashtable params)
  {
    for (Iterator it = mFields.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      PropertyMetadata pm = (PropertyMetadata) e.getKey();
      Object value = params != null ? params.get(pm.getName()) : null;
      String text = value != null ? value.toString() : pm.getDefault();
      ((JTextField) e.getValue()).setText(text != null ? text : "");
    }
  }

  /**
   * Writes the values into params: an empty field removes its parameter; with bValidate a value
   * that is not a whole number throws a JboException.
   */
  public void validateAndUpdateScalabilityParams(Hashtable params, boolean bValidate)
  {
    for (Iterator it = mFields.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry) it.next();
      PropertyMetadata pm = (PropertyMetadata) e.getKey();
      String text = ((JTextField) e.getValue()).getText().trim();
      if (text.length() == 0)
      {
        params.remove(pm.getName());
        continue;
      }
      if (bValidate)
      {
        try
        {
          Long.parseLong(text);
        }
        catch (NumberFormatException ex)
        {
          throw new JboException(pm.getName() + ": \"" + text + "\" is not a number");
        }
      }
      params.put(pm.getName(), text);
    }
  }
}
