/*
 * Adapts the inherited view-link clause editor to an association: the constructor passes no view
 * link and keeps the association, and the overridden getters read the query clause, join clause,
 * reverse clauses, end attributes and binding style from it. Where they check for a null
 * association, they fall back to an empty clause or list. enter rebuilds parameter lists and the
 * current SQL only when the association is editable. updateLinkQueryClause writes the forward and
 * then the reverse where text back to the association. getSQLStatement builds a statement for the
 * chosen direction, may add effective-date range conditions and a false condition, and may prompt
 * for bind values.
 */
package oracle.jbo.dt.ui.assoc;

import java.util.ArrayList;
import java.util.Vector;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOClauseParaPanel;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;

/**
 * Query clause panel for an association.
 */
public class ASClausePanel extends VLClausePanel
{
    private static final long serialVersionUID = 1L;

    /**
     * The association being edited; the clause and attribute getters below return empty defaults
     * when it is null.
     */
    JboAssociation            assoc            = null;

    public ASClausePanel(DtiWizard theWizard, JboAssociation assoc, String sWhereMessage)
    {
        // No view link is given to the base class; the association reaches it through the
        // overridden getters instead.
        super(theWizard, null, sWhereMessage);
        this.assoc = assoc;
        if (assoc != null)
        {
            // The inherited lastSrcAttrs and lastDstAttrs start out as the current source and
            // destination end attributes.
            lastSrcAttrs = assoc.getSrcEnd().getAttributes();
            lastDstAttrs = assoc.getDstEnd().getAttributes();
        }
    }

    protected int getBindingStyle()
    {
        return assoc.getBindingStyle();
    }

    protected JboQueryClause getObjectQueryClause()
    {
        return assoc != null ? assoc.getQueryClause() : new JboQueryClause();
    }

    protected ArrayList getJoinSrcParams()
    {
        return assoc != null ? assoc.getSrcEnd().getAttributes() : new ArrayList();
    }

    protected ArrayList getJoinDstParams()
    {
        return assoc != null ? assoc.getDstEnd().getAttributes() : new ArrayList();
    }

    protected JboBaseObject getEditObject()
    {
        return assoc;
    }

    protected JboQueryClause getObjectJoinClause()
    {
        try
        {
            // Any Throwable raised while building the join clause is swallowed, and an empty
            // clause is returned in its place.
            return assoc.getJoinClause(true);
        } catch (Throwable ex)
        {

        }
        return new JboQueryClause();
    }

    public void enter(NamedObject object)
    {
        if (assoc != null)
        {
            // A read-only association disables the panel and skips the rebuild, but super.enter
            // still runs in both cases.
            boolean   bEnable = !assoc.isReadOnly();

            setEnabled(bEnable);

            if (bEnable)
            {
                // New lists replace the ones left from an earlier enter before
                // populateQueryAttrParamsList and setCurrentSQL run.
                allSrcQueryAttrParams  = new ArrayList();
                allDstQueryAttrParams  = new ArrayList();
                populateQueryAttrParamsList();
                setCurrentSQL();
            }
        }

        super.enter(object);
    }
    
    protected JboQueryClause getUpdatedQueryClause(JboAssociation  assoc)
    {
      // Starts from a copy of the inherited queryClause, paired with the trimmed text of the where
      // box.
      JboQueryClause  newQuery = new JboQueryClause(queryClause);
      String          newText = whereEdit.getText().trim();
      
      // When the box is blank, the association's join clause and its where text are used instead.
      // If that where text is empty or null too, the stored where clause becomes null.
      if (newText.length() <= 0 && assoc != null)
      {
        newQuery = getObjectJoinClause();
        newText  = newQuery.getWhereClause();  
      }      
      // Empty text is stored as null, never as an empty string.
      newQuery.setWhereClause((newText != null && newText.length() > 0) ?  newText : null);
      return newQuery;
    }

    protected void updateLinkQueryClause()
    {
      if (assoc != null)
      {
        // The box text from before the update is passed to updateLinkQueryCheck along with the new
        // clause and its edit box.
        String          oldWhereText = whereEdit.getText();
        JboQueryClause  qc           = getUpdatedQueryClause(assoc);  
        assoc.setQueryClause(qc);
        updateLinkQueryCheck(qc, oldWhereText, whereEdit);
        
        // The reverse direction repeats the same three steps, using reverseWhereEdit and the
        // reverse clause setter.
        oldWhereText  = reverseWhereEdit.getText();
        qc            = getUpdatedReverseQueryClause(assoc);  
        assoc.setReverseQueryClause(qc);
        updateLinkQueryCheck(qc, oldWhereText, reverseWhereEdit);
      }
    } 
    
    protected boolean isEjbViewLink()
    {
        return isEjbAssociation();
    }

    /**
     * Returns false, so isEjbViewLink, which delegates here, also reports false for association
     * panels.
     */
    protected boolean isEjbAssociation()
    {
        return false;
    }
    
    protected boolean isTransientAttributes()
    {
        // Attributes count as transient when the destination end's attributes are not queriable.
        return !assoc.getDstEnd().isQueriableAttributes();
    }
    
    public String getSQLStatement(String whereClause, byte type) 
    {
      // Defaults to the forward direction, which queries the destination end.
      return getSQLStatement(whereClause, false, type);
    }    
    
    // Handles effective dated entities
    public String getSQLStatement(String whereClause, boolean bReverseEnd,
                                  byte type)
    {
        // Forward queries the destination end's owning entity and passes the source end's
        // intersect entity to getFullSql. The reverse direction swaps both ends.
        JboEntity owningEntity = bReverseEnd ? assoc.getSrcEnd().getOwningEntity() : 
                                               assoc.getDstEnd().getOwningEntity();
        int bindingStyle = assoc.getBindingStyle();
        // Only binding style values 1 and 2 set the flag handed to the parameter parsing and
        // replacement helpers.
        boolean bOracleBindingStyle = (bindingStyle == 1 || bindingStyle == 2);
        JboQueryClause clause = new JboQueryClause();
        StringBuffer sql = new StringBuffer();

        try
        {
            JboEntity  effDtEntity = bReverseEnd ? assoc.getDstEnd().getIntersectEntity():
                                                   assoc.getSrcEnd().getIntersectEntity();
            clause.setWhereClause(whereClause);
            // Effective-date fragments are added only for types other than WHERE_EDIT, and only
            // when the end being queried is effective dated. Each of the two entities then adds
            // its own fragment, but only if that entity is itself effective dated.
            if (type != WHERE_EDIT && 
                ((bReverseEnd && assoc.getSrcEnd().isEffectiveDated()) ||  
                 (!bReverseEnd && assoc.getDstEnd().isEffectiveDated()))) 
            {
              String effDtSQL = getEffectiveDateWhereClauseFragment(owningEntity);
              if (effDtSQL != null)
              {
                clause.appendToWhereClause(effDtSQL);
              }
              
              effDtSQL = getEffectiveDateWhereClauseFragment(effDtEntity);
              if (effDtSQL != null)
              {
                clause.appendToWhereClause(effDtSQL);
              }
            }
            // Need to return 0 row for SQL statement fetching, add false condition
            // to the where clause
            
            if (type != WHERE_EDIT)
            {
              clause.appendToWhereClause("1=2");
            }
            
            
            String sqlStatement = 
            clause.getFullSql(owningEntity, effDtEntity, true);
            // If getNullPara is set after the prompt, the method returns an empty string.
            // Otherwise the entered values replace the bind markers in the statement.
            if (isNeedInputParameter())
            {
              Vector nVOProp = JboQueryClause.getParameters(sqlStatement, 
                                                            bOracleBindingStyle);
              if (nVOProp.size() > 0)
              {
                DtuWizardPanelDialog aDialog = 
                  new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                                           SysIde.getIdeFrame(),
                     null, null, false, true);
                VOClauseParaPanel subPanel =
                           doClauseParaPanel(aDialog, 
                                             sqlStatement, 
                                             nVOProp, 
                                             type);
                if (subPanel.getNullPara())
                  return "";
                // The entered values are kept in the inherited initVOParaValue before they are
                // substituted.
                initVOParaValue = subPanel.getParaValue();
                sqlStatement = 
                  JboQueryClause.replaceParametersWithValue(sqlStatement, 
                                                            initVOParaValue, 
                                                    bOracleBindingStyle);
              }
            }
            else if (type != WHERE_EDIT)
            {
              // With no prompt, binds become nulls for preview types; WHERE_EDIT statements keep
              // their bind markers.
              sqlStatement = JboQueryClause.replaceParametersWithNull(sqlStatement, 
                                                                      bOracleBindingStyle);
            }
            sql.append(sqlStatement);
        }
        catch (Exception e)
        {
            // Any exception while building the statement gives the same empty-string result as the
            // getNullPara case.
            return "";
        }
        return sql.toString();
    }

    /**
     * Builds "(bind BETWEEN alias.startColumn AND alias.endColumn)". The bind name is that of the
     * entity's effective-date transient attribute, at index 0, in the entity's binding style.
     * Returns null for a null or non-effective-dated entity, and callers then add nothing.
     */
    private static String getEffectiveDateWhereClauseFragment(JboEntity entity)
    {
      if (entity != null && entity.isEffectiveDated())
      {
        StringBuffer clause = new StringBuffer();
        clause.append("(");
        JboAttribute effDtTransAttr = 
          entity.findAttributeByName(entity.getEffectiveDateTransientAttrName());
        clause.append(JboViewLink.getBindVariableName(effDtTransAttr, 0, 
                                                      entity.getBindingStyle(), false));
        clause.append(" BETWEEN ");
        clause.append(entity.getAliasName() + "." +
                      entity.getEffectiveStartDateAttr().getColumnName());
        clause.append(" AND ");
        clause.append(entity.getAliasName() + "." +
                      entity.getEffectiveEndDateAttr().getColumnName());
        clause.append(")");
        return clause.toString();        
      }
      return null;
    }

    protected JboQueryClause getObjectReverseQueryClause()
    {
      return assoc != null ? assoc.getReverseQueryClause() : new JboQueryClause();
    }
    
    protected JboQueryClause getObjectReverseJoinClause()
    {
      try
      {
          // Same swallow-and-fallback rule as getObjectJoinClause, applied to the reverse join
          // clause.
          return assoc.getReverseJoinClause(true);
      } catch (Throwable ex)
      {

      }
      return new JboQueryClause();
    }
    
    protected JboQueryClause getUpdatedReverseQueryClause(JboAssociation  assoc)
    {
      // Same steps as getUpdatedQueryClause, but reads reverseWhereEdit and falls back to the
      // reverse join clause.
      JboQueryClause  newQuery = new JboQueryClause(queryClause);
      String          newText = reverseWhereEdit.getText().trim();
      
      if (newText.length() <= 0 && assoc != null)
      {
        newQuery = getObjectReverseJoinClause();
        newText  = newQuery.getWhereClause();  
      }      
      newQuery.setWhereClause((newText != null && newText.length() > 0) ?  newText : null);
      return newQuery;
    }    
    
    protected String getDefaultPanelName()
    {
        return Res.getString(70);
    }
}
