/*
 * Shows a horizontal pager of explanation pages for a conversation training result, one page per
 * phrase id or free-talk line id gathered from the activity-scoped training view model in
 * onViewCreated. The pager's change callback keeps the title progress, the view model's current
 * explanation phrase id and which pages show their explanation in step. EventBus events lock
 * swiping and ask to go back to the result view, and the fragment is registered from onStart to
 * onStop. The inner adapter holds the ordered ids plus a map from id to each explanation fragment
 * it created, which clearCurrent, setCurrentPhrase and stopTalking act through.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingResultPagerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel
import com.zalrarex.abceedanalytics.utils.extension.logError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class ConversationTrainingResultPagerFragment : Fragment() {

	/**
	 * PageLocked is handled by onPageLocked, which turns user swiping off while isLocked is true.
	 */
	class Event {
		data class PageLocked(val isLocked : Boolean)
	}

	/**
	 * Picks which ConversationTrainingExplanationFragment factory createFragment uses for a page.
	 */
	enum class IdType { PhraseId, LineId }

	companion object {
		fun newInstance(): ConversationTrainingResultPagerFragment {
			val fragment = ConversationTrainingResultPagerFragment()
			return fragment
		}
	}

	/**
	 * Lazy, so every onCreateView call returns this same view tree.
	 */
	private val binding      by lazy { FragmentConversationTrainingResultPagerBinding.inflate(layoutInflater) }
	private val viewPagerAdapter by lazy { ViewPagerAdapter(requireActivity()) }
	private val trainingVm : ConversationTrainingViewModel by activityViewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
		return binding.root
	}

	/**
	 * Clears the view model's current phrase and marks every created explanation fragment as not
	 * current.
	 */
	fun clearCurrent(){
		trainingVm.currentExplanationPhraseId = null
		viewPagerAdapter.clearCurrent()
	}

	override fun onDestroy() {
		super.onDestroy()

		// The EventBus check is needed because onStop has normally unregistered already, and
		// unregistering twice is not allowed.
		binding.fragmentConversationTrainingResultPager.unregisterOnPageChangeCallback(pagerCallback)
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	/**
	 * Delivered on the main thread because it changes the pager view; only user swipes are
	 * blocked, so setCurrentItem still moves pages.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPageLocked(e : Event.PageLocked){
		binding.fragmentConversationTrainingResultPager.isUserInputEnabled = !e.isLocked
	}
	override fun onStart() {
		super.onStart()
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this)
		}
	}
	override fun onStop() {
		super.onStop()
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Returning here leaves the pager with no adapter and no callback, so nothing is shown.
		if(!trainingVm.isInitialized()){
			logError("Not initialized vm properties yet.")
			return
		}
		binding.fragmentConversationTrainingResultBackBtn.setOnClickListener {
			EventBus.getDefault().post(ConversationTrainingResultListFragment.Event.BackToResultView)
		}

		binding.fragmentConversationTrainingResultPager.apply {
			adapter = viewPagerAdapter
			orientation = ViewPager2.ORIENTATION_HORIZONTAL
			// Starts at the default limit, and onPageSelected raises it step by step.
			offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
			registerOnPageChangeCallback(pagerCallback)
		}

		// Get all phraseIds / lineIds
		val idList = mutableListOf<Pair<IdType,Int>>()
		// Ids follow question order; a null trainingInfo or question list leaves idList empty and
		// the progress max at 0.
		trainingVm.trainingInfo.value?.questions?.forEach {
			val idType = if(it.type == ConversationQuestionType.FreeTalk) IdType.LineId else IdType.PhraseId

			if(it.type == ConversationQuestionType.FreeTalk){
				// Adds the lineId of every first result that has a free-talk result and is not
				// listed yet, not only those of this question.
				idList.addAll(trainingVm.getFirstResults().mapNotNull {
					it.freeTalkResult?.let { freeTalkResult ->  Pair(idType, freeTalkResult.lineId)}
				}.filterNot { id -> id in idList })
			}else{
				val explanation = trainingVm.getExplanationPhrase(it.id)
				explanation?.let { explanationPhrase ->
					val explanationResultPhraseList = explanationPhrase.phraseLine
					// For each phrase line pair: the second phrase's id if it is a question, else
					// the first's id if its phrase has English text, else the second's id if
					// present; a pair with neither is dropped.
					idList.addAll(explanationResultPhraseList.mapNotNull {
						if(it.second?.isQuestion == true){
							Pair(idType, it.second!!.phraseId)
						}else if(it.first.phrase?.english_text != null){
							Pair(idType, it.first.phraseId)
						}else{
							it.second?.let { resultPhraseData ->
								Pair(idType, resultPhraseData.phraseId)
							}
						}
					})
				}
			}
		}
		// Replaces any earlier ids and refreshes the pager.
		viewPagerAdapter.addItem(idList)
		binding.fragmentConversationTrainingResultTitle.setProgressMax(viewPagerAdapter.getItemCount())
	}

	fun setCurrentPhrase(phraseId : Int){
		// Gives -1 when the id is not listed; setCurrentItem jumps without animation, and the page
		// is marked current only if its fragment was already created.
		val itemPosition = viewPagerAdapter.getPositionByPhraseId(phraseId)
		binding.fragmentConversationTrainingResultPager.setCurrentItem(itemPosition, false)
		viewPagerAdapter.setCurrentItem(phraseId)
	}

	fun stopTalking() {
		viewPagerAdapter.stopTalking()
	}

	inner class SwipeControlListener
		: RecyclerView.OnItemTouchListener {
		// Only watches touches: returning false lets the pager go on handling the gesture.
		override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) : Boolean {
			checkBack(e)
			return false
		}
		override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
		}
		override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
		}
		// -1f means there is no pending down position.
		private var initialXValue = -1f
		private fun checkBack(e : MotionEvent) {
			when(e.action) {
				MotionEvent.ACTION_DOWN -> {
					initialXValue = e.x; }
				MotionEvent.ACTION_MOVE -> {
					try {
						// Example: down at x=100 and move to x=130 on page 0 gives 30 > 0, so
						// BackToResultView is posted; resetting to -1f makes later moves in the
						// same gesture return early, so it posts once per gesture.
						val differenceX = e.x - initialXValue
						if (binding.fragmentConversationTrainingResultPager.currentItem == 0 && differenceX > 0) {
							// Left to right swipe on the first page goes back to the result view
							if(initialXValue == -1f) return
							EventBus.getDefault().post(ConversationTrainingResultListFragment.Event.BackToResultView)
							initialXValue = -1f
						}
					} catch(e : Exception) {
						logError(e)
					}
				}
			}
		}
	}

	private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
		// True from the start of a user drag until the pager is idle again, so it is still set
		// when onPageSelected fires while settling.
		private var isDragging = false
		override fun onPageScrollStateChanged(state: Int) {
			super.onPageScrollStateChanged(state)
			when(state){
				ViewPager2.SCROLL_STATE_IDLE -> {
					isDragging = false
				}
				ViewPager2.SCROLL_STATE_DRAGGING -> {
					isDragging = true
				}
			}
		}
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			super.onPageScrolled(position, positionOffset, positionOffsetPixels)
			// While scrolling, both the current page and the next page show their explanation; an
			// offset of 0 means the pager rests on position, so the others are hidden.
			viewPagerAdapter.showItem(position)
			if(position < viewPagerAdapter.getItemCount()-1){
				viewPagerAdapter.showItem(position+1)
			}
			if(positionOffset == 0f){
				viewPagerAdapter.hideOthers(position)
			}
		}

		override fun onPageSelected(newPosition : Int) {
			super.onPageSelected(newPosition)

			// Update the progress.
			binding.fragmentConversationTrainingResultTitle.updateProgress(newPosition + 1)

			// Set current Page - only handle if it was a swipe.
			if(isDragging) {
				// Only posted for user swipes, so moves made through setCurrentPhrase do not post
				// this event.
				EventBus.getDefault().post(ConversationTrainingExplanationFragment.Event.SetCurrent(newPosition))
			}

			// Each page change raises the off screen page limit by one, up to 3.
			with(binding.fragmentConversationTrainingResultPager) {
				// Example: DEFAULT (-1) becomes 1, then 2, then 3, and stays at 3 on later page
				// changes.
				if(offscreenPageLimit < 3){
					if(offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT){
						offscreenPageLimit = 1
					}else{
						offscreenPageLimit++
					}
				}
			}
			val currentPhraseId = viewPagerAdapter.getPhraseIdByPosition(newPosition)
			trainingVm.currentExplanationPhraseId = currentPhraseId
			viewPagerAdapter.hideOthers(newPosition)
		}
	}

	private fun setPagerTransformation() {
		with(binding.fragmentConversationTrainingResultPager) {
			// Pages one or more widths away are invisible. At position 0.5 the incoming right page
			// gets alpha 0.5 and scale 0.875, and translationX of minus half its width keeps it in
			// place behind the current page (translationZ -1). The current and left pages are
			// drawn normally.
			setPageTransformer { page, position ->
				when {
					abs(position) >= 1f -> {
						page.alpha = 0f
					}
					position > 0 -> {
						page.alpha = 1 - position
						page.scaleX = 1 - position / 4
						page.scaleY = 1 - position / 4

						page.translationX = -page.width * position
						page.translationZ = -1f
					}
					else -> {
						page.alpha = 1f
						page.scaleX = 1f
						page.scaleY = 1f

						page.translationX = 0f
						page.translationZ = 0f
					}
				}
			}
		}
	}

	inner class ViewPagerAdapter(fragmentActivity : FragmentActivity) : FragmentStateAdapter(this@ConversationTrainingResultPagerFragment) {
		/**
		 * Pager order; the Int of each pair is also the item id, so equal ids share one id.
		 */
		private val iDs : MutableList<Pair<IdType,Int>> = mutableListOf()

		/**
		 * Keyed by id; the latest fragment created for an id replaces the earlier one, and entries
		 * are never removed here.
		 */
		private val fragmentMap = mutableMapOf<Int, ConversationTrainingExplanationFragment>()

		fun clearCurrent(){
			fragmentMap.values.forEach {
				it.setCurrent(false)
			}
		}

		/**
		 * FragmentStateAdapter asks this after data changes to decide whether a kept fragment
		 * still belongs to an item; it matches getItemId.
		 */
		override fun containsItem(itemId: Long): Boolean = iDs?.any {
				it.second == itemId.toInt()
		} ?: false

		fun addItem(ids: List<Pair<IdType,Int>>) {
			val newVoiceFiles = ids
			iDs.clear()
			iDs.addAll(newVoiceFiles)
			notifyDataSetChanged()
		}
		override fun getItemId(position: Int): Long = iDs[position].second.toLong()

		fun setCurrentItem(phraseId: Int) {
			fragmentMap[phraseId]?.setCurrent(true)
		}

		override fun getItemCount(): Int = iDs.size

		override fun getItemViewType(position: Int): Int {
			return 0
		}

		override fun createFragment(position: Int): Fragment {
			val data = iDs[position]
			val fragment = if(data.first == IdType.LineId){
				ConversationTrainingExplanationFragment.newInstanceOfLineId(data.second, position)
			}else{
				ConversationTrainingExplanationFragment.newInstance(data.second, position)
			}
			// Recorded so the adapter's helpers can reach the page's fragment later.
			fragmentMap[data.second] = fragment
			return fragment
		}

		fun getPhraseIdByPosition(position: Int): Int? {
			return iDs.getOrNull(position)?.second
		}

		/**
		 * Linear search returning the first matching index, or -1.
		 */
		fun getPositionByPhraseId(phraseId: Int): Int{
			iDs.forEachIndexed { index, pair ->
				if (pair.second == phraseId){
					return index
				}
			}
			return -1
		}

		/**
		 * Expects newPosition to be a valid index into iDs; every stored fragment with a different
		 * id hides its explanation.
		 */
		fun hideOthers(newPosition: Int){
			fragmentMap.filterKeys { it != iDs[newPosition].second }.forEach {
				it.value.hideExplanation()
			}
		}

		fun showItem(item: Int) {
			// Does nothing if the fragment for that position has not been created yet.
			fragmentMap[iDs[item].second]?.showExplanation()
		}

		/**
		 * Stops talking in every explanation fragment created so far, not only in the visible one.
		 */
		fun stopTalking(){
			fragmentMap.values.forEach {
				it.stopTalking()
			}
		}
	}
}
