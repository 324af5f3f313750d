package i.am.com.affirmation.domain.mvp.screen.main

class OnCheckSubs2Reference(private val presenter: MainPresenter) : (Any) -> Unit {
    override fun invoke(value: Any): Unit {
        presenter.onCheckSubs2(value as Boolean)

        return Unit
    }
}
