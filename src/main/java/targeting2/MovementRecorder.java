/*
 * Registers a per-robot slot pool. Each incoming WaveData is appended to that robot's buffer and
 * also kept as the robot's latest entry.
 */
package targeting2;

import java.util.function.IntFunction;

public final class MovementRecorder implements WaveHandler, Marker {

  private final IntFunction slots;

  public MovementRecorder(Dispatcher dispatcher) {
    slots = IndexedPool.create(dispatcher, () -> new MovementRecordSlot());
  }

  @Override
  public void onWave(RobotStateView robot, WaveData data) {
    MovementRecordSlot slot = (MovementRecordSlot) slots.apply(robot.getNumber());
    slot.buffer.offer(data);
    slot.last = data;
  }
}
