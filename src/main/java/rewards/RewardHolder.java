/*
 * Holds one final Listener, whose single method receives no reward amount or type.
 */
package rewards;

/** Forwards an earned reward. */
public final class RewardHolder {
    public final Listener rewardListener;

    public RewardHolder(Listener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public interface Listener {
        void onUserEarnedReward();
    }
}
