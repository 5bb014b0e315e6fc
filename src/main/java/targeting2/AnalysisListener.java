/*
 * Callback that receives a shot analysis for the robot with the given slot id.
 */
package targeting2;

public interface AnalysisListener extends Listener {

	void onAnalysis(int robotId, ShotAnalysis analysis);

}
