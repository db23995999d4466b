/*
 * Supplies fixed English labels for instances, disk groups, volumes and cluster file systems,
 * looked up by key through the standard resource bundle mechanism.
 */
package oracle.assistants.appfwk.sample;

import java.util.ListResourceBundle;

public class SampleMessageBundle extends ListResourceBundle
{
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "ASM_INSTANCES_LABEL", "ASM Instances" },
        { "DiskGroupSet", "Disk Groups" },
        { "VolumeSet", "Volumes" },
        { "VolumePrefix", "Volume" },
        { "ACFSSet", "ASM Cluster File Systems" },
        { "ACFSPrefix", "ACFS" },
    };
}
