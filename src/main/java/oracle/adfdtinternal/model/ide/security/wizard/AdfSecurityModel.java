package oracle.adfdtinternal.model.ide.security.wizard;

import oracle.adfdtinternal.model.ide.security.objects.SecurityModel;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

final class AdfSecurityModel extends SecurityModel {

    private Context _context;


    /**
     * A null context gives a model with no workspace and no project.
     */
    AdfSecurityModel(Context context) {
        super((context != null) ? context.getWorkspace() : null, null);
        _context = context;
        
        //If we are executing a wizard, then we need to figure out
        //what the active project is.. otherwise returns nothing
        //need a better way to manage this
        Project _currProject =
        (_context != null) ? _context.getProject() : null;
        // When the context project is missing or not a web project, the workspace's only web
        // project is used. If none is found, no project is set.
        if(_currProject == null || !isWebProject(_currProject))
        {
            Workspace wsp = 
                (_context != null) ? _context.getWorkspace() : null;
            _currProject = getOnlyWebProjectInWsp(wsp);
        }
        if(_currProject != null)
        setProject(_currProject);
            
    }

    Context getContext() {
        return _context;
    }

}
