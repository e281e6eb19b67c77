/*
 * Saves a view object's Java sources along with its exported-method interface files, and supplies
 * a file-based SDO code writer.
 */
package oracle.jbo.dt.kava;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysView;

import org.eclipse.persistence.sdo.helper.CodeWriter;
import org.eclipse.persistence.sdo.helper.FileCodeWriter;

/**
 *  Backend view object biz facade
 */
public class BckView extends BckObject implements SysView {

    public BckView(JboBaseObject obj) {
        super(obj);
    }

    /**
     * After the view's own Java nodes are saved, the view-level and row-level export interface
     * files are saved, each only when the view has exported methods of that kind.
     */
    @Override
    public void saveJavaNodes() {
        // Save myself
        super.saveJavaNodes();

        // Save my export methods interfaces
        if (((JboView) object).hasVOExportedMethods()) {
            BckJdev.saveJavaFile(((JboView) object).getVOExportIntfFileURL());
        }

        if (((JboView) object).hasRowExportClientMethods()) {
            BckJdev.saveJavaFile(((JboView) object).getRowExportIntfFileURL());
        }
    }

    @Override
    public CodeWriter getCodeWriter(String sourceDir) {
        // Each call creates a new writer rooted at sourceDir.
        FileCodeWriter fileCodeWriter = new FileCodeWriter();
        fileCodeWriter.setSourceDir(sourceDir);
    
        return fileCodeWriter;
    }

    @Override
    public void updateXsdDocumentation() {
    }

}
