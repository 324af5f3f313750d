package databinding

/** The feed screen's binding under the name its insets listener imports. */
typealias AffirmationsFragmentBinding = i.am.com.affirmation.databinding.FragmentAffirmationsBinding
