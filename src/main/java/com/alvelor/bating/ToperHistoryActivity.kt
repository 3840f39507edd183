package com.alvelor.bating

import com.alvelor.BaseActivity

class ToperHistoryActivity : BaseActivity()
