package oracle.jbo.dt.migrate;

import java.util.ArrayList;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDTExistsValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbodt.common.ValidationManager;

/**
 * ValidationRulesMigrator upgrades association based exists rules
 * on entities and their attributes when the application version
 * needs an upgrade: the old finder name is replaced by the full
 * association name and the association direction is set.
 */
public class ValidationRulesMigrator  {
    
    Project mProject =null;
    JboApplication mApp=null;
    public ValidationRulesMigrator(JboApplication theApp, Project project)  {
        mProject = project;
        mApp = theApp;
    }
    /**
     * Runs only when an application is set and either version check reports an upgrade is needed.
     * It then visits every object of every local package.
     */
    public void migrate() {
        if (mApp != null && (JboBaseObject.needUpgrade(mApp.getVersion()) ||
           JboBaseObject.needUpgrade(mApp.getVersion(), JboUtil.FUSION_DROP4_BUILD))) {
            ArrayList pkgs = mApp.getLocalObjectsList();
            for (int i=0; i < pkgs.size(); i++) {
                JboPackage pkg = (JboPackage)pkgs.get(i);
                ArrayList objs = pkg.getObjectsList();
                for (int j=0; j < objs.size(); j++) {
                    JboBaseObject jboBaseObject = (JboBaseObject)objs.get(j);
                    migrate(jboBaseObject);
                }
            }
        }
    }
    /**
     * Only entities are handled; other objects pass through untouched. Rules on the entity and on
     * each of its attributes are migrated first, then the entity is saved once. A save failure is
     * printed and not rethrown, so the remaining objects still get migrated.
     */
    protected void migrate(JboBaseObject jboBaseObject) {        
        if (jboBaseObject != null && jboBaseObject instanceof JboEntity) {
            JboEntity entity = (JboEntity)jboBaseObject;
            migrateRules(entity);
            JboAttribute[] attrs = entity.getAttributes();
            for (int i=0; i < attrs.length; i++) {
                migrateRules(attrs[i]);
            }
            // save all changes to model
            try {
                entity.saveObject(true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }        
    }
    
    private void migrateRules(ValidationManager valMgr) {
        // get all rules for the ValidationManager (entity or attribute)
        ArrayList rules = valMgr.getValidatorsList();
        int j = rules.size();
        for (int i=0; i < j; i++) {
            Object validator = rules.get(i);
            if (validator instanceof JboDTExistsValidator) {
                // If we found an association rule we need to migrate, do it
                JboDTExistsValidator oldRule = (JboDTExistsValidator)validator;
                // Only exists rules with rhs type 3 that carry an association name are rewritten;
                // all other validators are left as they are.
                if (oldRule.getRhsType() == 3 &&
                    oldRule.getAssociationName() != null) {
                    // get the entity that owns this rule
                    JboEntity owningEntity = (JboEntity)oldRule.getOwner();
                    // replace the rule with its migrated form
                    valMgr.replaceValidator(oldRule, getMigratedRule(oldRule, owningEntity));
                }
            }
        }
    }
    /**
     * The rule passed in is changed in place and returned, so replaceValidator gets the same
     * instance back. An unmatched association, or a blank full name, leaves the rule unchanged.
     */
    private JboDTExistsValidator getMigratedRule(JboDTExistsValidator rule, JboEntity entity) {
        // get association full name and set it into the new rule
        String oldAssocName = rule.getAssociationName();
        JboAssociation assoc = findAssoc(entity, oldAssocName);
        // no matching association, keep the rule as it is
        if (assoc == null) {
            return rule;
        }
        String newAssocName = assoc.getFullName();
        String direction = getAssociationDirection(entity, assoc);
        // only set new name if it has a valid value
        if ((newAssocName != null) &&
            (newAssocName.trim().length() != 0))
        {
          rule.setAssociationName(newAssocName);
          rule.setDirection(direction);
        }
        return rule;
    }

    /**
     * Detail associations are searched before master ones, and the first whose source end finder
     * name equals the old name wins. The caller guarantees the old name is not null.
     */
    private JboAssociation findAssoc(JboEntity entity, String oldAssocName) {
      JboAssociation[] assocArr = entity.getDetailAssocs();
      JboAssociation assoc=null;
      for (int i =0; i < assocArr.length;i++) {
        assoc=assocArr[i];
        if (oldAssocName.equals(assoc.getSrcEnd().getFinderName())) {
          return assoc;
        }
      }
      assocArr = entity.getMasterAssocs();
      for (int i =0; i < assocArr.length;i++) {
        assoc=assocArr[i];
        if (oldAssocName.equals(assoc.getSrcEnd().getFinderName())) {
          return assoc;
        }
      }
      return null;
    }

    /**
     * Returns null for a self-referencing association. It returns "Forward" when the rule's entity
     * owns the destination end, and "Reverse" otherwise.
     */
    private String getAssociationDirection(JboEntity entity, JboAssociation assoc) {
      if (assoc.getDstEnd().getOwningEntity().equals(assoc.getSrcEnd().getOwningEntity())) {
        // same entity, direction doesnt matter
        return null;
      }
      else {
        if (entity.equals(assoc.getDstEnd().getOwningEntity())) {
          //same entity as rule owner
          return "Forward";   
        }
        else {
          return "Reverse";
        }
      }
    }
}
