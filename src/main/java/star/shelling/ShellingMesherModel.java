/*
 * Marks a mesh continuum as using the offset mesher; BoundaryOption and RegionOption look this
 * model up through the continuum's model manager.
 */
package star.shelling;

import star.base.neo.ClientServerObjectKey;
import star.common.Model;
import star.locale.annotation.StarBean;

@StarBean(display="Offset Mesher", hint="Offset Mesher")
public class ShellingMesherModel extends Model {

	public ShellingMesherModel(ClientServerObjectKey key) {
		super(key);
	}

}
